package unnamed;

/**
 * The registry of memory a pool lives under.
 */
public interface MemoryRegistry {
}
