/*
 * Holds the index from which a walk visits children; earlier children are skipped.
 */
package unnamed;

/**
 * Picks the children a walk goes into: those from index from on.
 */
public final class ChildFilter {
    public final int from;

    public ChildFilter(int from) {
        this.from = from;
    }
}
