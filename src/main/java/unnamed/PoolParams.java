/*
 * The bucket table is stored as given, not copied, so the caller shares the same SparseIntArray.
 */
package unnamed;

import android.util.SparseIntArray;

/**
 * A pool's parameters: its buckets, bucket size to the number of items kept.
 */
public final class PoolParams {
    public final SparseIntArray buckets;

    public PoolParams(SparseIntArray buckets) {
        this.buckets = buckets;
    }
}
