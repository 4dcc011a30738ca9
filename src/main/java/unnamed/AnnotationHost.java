/*
 * Holds the AnnotationResolver that merges default and own annotation sets.
 */
package unnamed;

/** Where annotations are resolved. */
public final class AnnotationHost {
    public final AnnotationResolver resolver;

    public AnnotationHost(AnnotationResolver resolver) {
        this.resolver = resolver;
    }
}
