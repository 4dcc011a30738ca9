/*
 * Pairs the lower and upper descriptors of a flexible type; both are fixed at construction and
 * read directly.
 */
package unnamed;

/** A flexible (platform) type, ranging from its lower to its upper descriptor. */
public final class AnnotatedDeclaration {
    public final TypeDescriptor lower;
    public final TypeDescriptor upper;

    public AnnotatedDeclaration(TypeDescriptor lower, TypeDescriptor upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
