/*
 * resolve returns the value as resolved under the given key.
 */
package unnamed;

/**
 * Resolves a value under a key.
 */
public interface Scope {
    Object resolve(Object key, Object value);
}
