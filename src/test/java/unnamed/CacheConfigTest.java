/*
 * Checks that CacheConfig's shared lock is a Kotlin Lazy that is not built until it is first read
 * and then returns the same ReentrantLock on every read.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.Lazy;
import org.junit.Test;

public class CacheConfigTest {
    @Test
    public void sharedLockIsBuiltOnceOnFirstUse() {
        Lazy lock = CacheConfig.sharedLock$delegate;
        // This assert holds only if nothing else in the same JVM has read the lock before this
        // test.
        assertFalse(lock.isInitialized());
        Object first = lock.getValue();
        assertTrue(first instanceof ReentrantLock);
        assertSame(first, lock.getValue());
    }
}
