/*
 * Given a bound that carries Nullable or NotNull, builds a copy whose descriptor records that mark
 * and that has no declaration.
 */
package unnamed;

/** Qualified forms of types: simple types marked by their Nullable or NotNull annotation. */
public final class QualifiedTypes {
    public static AnnotatedType qualifiedBound(AnnotatedType type) {
        BoundType bound = (BoundType) type;
        boolean nullable = bound.annotations.contains("Nullable");
        // Without either annotation there is no qualified form, so the result is null; when both
        // are present, Nullable wins.
        if (!nullable && !bound.annotations.contains("NotNull")) {
            return null;
        }
        // The name comes from the declaration's lower descriptor when a declaration exists;
        // annotations and arguments are reused as they are.
        TypeDescriptor plain = bound.declaration != null ? bound.declaration.lower : bound.descriptor;
        return new BoundType(new TypeDescriptor(plain.name, nullable), null, bound.annotations, bound.arguments);
    }
}
