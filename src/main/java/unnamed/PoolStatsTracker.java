package unnamed;

/**
 * Tracks a pool's statistics.
 */
public interface PoolStatsTracker {
}
