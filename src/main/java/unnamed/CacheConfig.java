/*
 * Holds an enabled flag, a CounterState for statistics and a capacity, plus one lazily built
 * static value shared by all instances under synchronized initialization.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class CacheConfig {
    public static final Lazy sharedLock$delegate;
    public boolean enabled;
    public final CounterState stats;
    public final int capacity;

    static {
        final LazyInitializer initializer = new LazyInitializer(10);
        sharedLock$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public CacheConfig() {
        this.stats = new CounterState();
        // The int is copied once, so later changes to stats.count leave capacity unchanged.
        this.capacity = this.stats.count;
    }
}
