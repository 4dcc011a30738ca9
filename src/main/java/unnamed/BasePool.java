/*
 * Abstract base that keeps the memory registry and stats tracker for subclasses. The subclasses
 * define how items are closed, sized and checked open, and how requested sizes are normalized and
 * rounded up to a capacity.
 */
package unnamed;

/**
 * A pool of items in sized buckets, under a memory registry and a stats tracker.
 */
public abstract class BasePool {
    public final MemoryRegistry registry;
    public final PoolStatsTracker tracker;

    public BasePool(final MemoryRegistry registry, final PoolParams params, final PoolStatsTracker tracker) {
        this.registry = registry;
        this.tracker = tracker;
    }

    public abstract void closeItem(Object item);

    public abstract int roundUpCapacity(int size);

    public abstract int sizeOf(Object item);

    public abstract int normalizeSize(int size);

    public abstract boolean isOpen(Object item);
}
