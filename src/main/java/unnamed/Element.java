package unnamed;

/**
 * An element of a tree walk.
 */
public interface Element {
}
