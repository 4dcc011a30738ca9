/*
 * release returns a boolean, which ResourceHolder.releaseAll discards.
 */
package unnamed;

/**
 * Releases a resource.
 */
public interface ReleaseHook {
    boolean release();
}
