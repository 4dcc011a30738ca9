/*
 * Checks that the pool rounds a requested size up to the smallest configured bucket that holds it,
 * and that it rejects a size of zero.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.SparseIntArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SparseBucketPoolTest {
    @Test
    public void roundsUpToSmallestFittingBucket() {
        SparseIntArray buckets = new SparseIntArray();
        buckets.put(4096, 2);
        buckets.put(1024, 5);
        SparseBucketPool pool = new SparseBucketPool(new MemoryRegistry() {}, new PoolParams(buckets), new PoolStatsTracker() {}) {};
        assertEquals(1024, pool.roundUpCapacity(1024));
        assertEquals(4096, pool.roundUpCapacity(1025));
        // 5000 is above the largest bucket, 4096, so the expected result is the request unchanged.
        assertEquals(5000, pool.roundUpCapacity(5000));
        assertThrows(InvalidSizeException.class, () -> pool.roundUpCapacity(0));
    }
}
