/*
 * Single-method supplier whose allocate returns an instance as Object.
 */
package unnamed;

/**
 * Allocates an instance.
 */
public interface InstanceAllocator {
    Object allocate();
}
