/*
 * Size and closed state can be queried; close ends the buffer's use.
 */
package unnamed;

/**
 * A buffer held in a pool.
 */
public interface PooledBuffer {
    void close();

    int getSize();

    boolean isClosed();
}
