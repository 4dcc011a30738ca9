/*
 * Mutable count, starting at zero, that holders change directly.
 */
package unnamed;

/**
 * Counts held for a CacheConfig.
 */
public final class CounterState {
    public int count;
}
