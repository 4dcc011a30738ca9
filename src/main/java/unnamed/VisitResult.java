/*
 * Result of visiting a node; CONTINUE is its only value.
 */
package unnamed;

/**
 * What a tree walk does after a node.
 */
public enum VisitResult {
    CONTINUE
}
