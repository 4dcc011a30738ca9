/*
 * Links a bound and its merged annotations to a parent entry, so following parent from any entry
 * walks up to the root, where parent is null.
 */
package unnamed;

/** A bound with its merged annotations, under its parent entry (null at the root). */
public final class AnnotatedEntry {
    public final BoundType bound;
    public final AnnotationSet annotations;
    public final AnnotatedEntry parent;

    public AnnotatedEntry(BoundType bound, AnnotationSet annotations, AnnotatedEntry parent) {
        this.bound = bound;
        this.annotations = annotations;
        this.parent = parent;
    }
}
