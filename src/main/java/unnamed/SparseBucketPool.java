/*
 * Pool base for PooledBuffer items whose bucket sizes are the keys of the params' SparseIntArray,
 * copied at construction in that array's ascending key order. Size requests are rounded up to the
 * smallest bucket that fits, item sizes are read from the buffer itself, and closing and open
 * checks are passed to the buffer.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class SparseBucketPool extends BasePool {
    public final int[] bucketSizes;

    public SparseBucketPool(final MemoryRegistry registry, final PoolParams params, final PoolStatsTracker statsTracker) {
        super(registry, params, statsTracker);
        final SparseIntArray buckets = params.buckets;
        // The getClass() calls act as null checks, throwing NullPointerException before the value
        // is used.
        buckets.getClass();
        this.bucketSizes = new int[buckets.size()];
        int n = 0;
        while (true) {
            final int[] bucketSizes = this.bucketSizes;
            if (n >= bucketSizes.length) {
                break;
            }
            bucketSizes[n] = buckets.keyAt(n);
            ++n;
        }
        this.registry.getClass();
        this.tracker.getClass();
    }

    @Override
    public final void closeItem(final Object o) {
        final PooledBuffer buffer = (PooledBuffer)o;
        buffer.getClass();
        buffer.close();
    }

    @Override
    public final int roundUpCapacity(int n) {
        // Zero or negative requests throw InvalidSizeException.
        if (n <= 0) {
            throw new InvalidSizeException(Integer.valueOf(n));
        }
        // smallest bucket that fits the request, or the request itself
        for (int size : this.bucketSizes) {
            // Buckets ascend, so the first fit is the smallest: with buckets 16, 64 and 256, a
            // request of 20 returns 64 and 300 returns 300.
            if (size >= n) {
                return size;
            }
        }
        return n;
    }

    @Override
    public final int sizeOf(final Object o) {
        final PooledBuffer buffer = (PooledBuffer)o;
        buffer.getClass();
        return buffer.getSize();
    }

    @Override
    public final int normalizeSize(final int n) {
        return n;
    }

    @Override
    public final boolean isOpen(final Object o) {
        final PooledBuffer buffer = (PooledBuffer)o;
        buffer.getClass();
        return !buffer.isClosed();
    }
}
