/*
 * mapAll maps a source value using its key and returns the result.
 */
package unnamed;

/**
 * Maps a value together with its key.
 */
public interface PairMapper {
    Object mapAll(Object key, Object source);
}
