/*
 * Pairs a pooled value with its releaser and leak handler; BitmapPool is one such releaser and
 * takes the bitmap back when the reference closes.
 */
package unnamed;

import java.io.Closeable;

/**
 * A reference to a pooled value; closing it, once, gives the value back to its releaser.
 */
public final class CloseableReference implements Closeable {
    public final Object value;
    public final Releaser releaser;
    public final LeakHandler leakHandler;
    public boolean closed;

    public CloseableReference(Object value, Releaser releaser, LeakHandler leakHandler) {
        this.value = value;
        this.releaser = releaser;
        this.leakHandler = leakHandler;
    }

    public static CloseableReference of(Object value, Releaser releaser, LeakHandler leakHandler) {
        return new CloseableReference(value, releaser, leakHandler);
    }

    @Override
    public synchronized void close() {
        // The closed flag is checked and set under the lock, so a second close does nothing and
        // this reference never releases its value twice.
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
