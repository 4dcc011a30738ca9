package unnamed;

import java.io.Closeable;

/**
 * A reference to a pooled value; closing it, once, gives the value back to its releaser.
 */
public final class rl0 implements Closeable {
    public final Object value;
    public final Releaser releaser;
    public final ip4 leakHandler;
    public boolean closed;

    public rl0(Object value, Releaser releaser, ip4 leakHandler) {
        this.value = value;
        this.releaser = releaser;
        this.leakHandler = leakHandler;
    }

    public static rl0 K(Object value, Releaser releaser, ip4 leakHandler) {
        return new rl0(value, releaser, leakHandler);
    }

    @Override
    public synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            this.releaser.release(this.value);
        }
    }

    /** Takes back the values of closed references. */
    public interface Releaser {
        void release(Object value);
    }
}
