/*
 * Immutable; two descriptors may share a name yet differ in markedNullable, like a nullable and a
 * plain kotlin.Any.
 */
package unnamed;

/** A simple type: a class name, marked nullable or not. */
public final class TypeDescriptor {
    public final String name;
    public final boolean markedNullable;

    public TypeDescriptor(String name, boolean markedNullable) {
        this.name = name;
        this.markedNullable = markedNullable;
    }
}
