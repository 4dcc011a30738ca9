/*
 * A Function0 whose invoke makes a new ReentrantLock on every call, whatever kind holds, so each
 * call gives a distinct lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function0;

/**
 * Builds a lazy value; kind 10 builds the shared lock.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ReentrantLock();
    }
}
