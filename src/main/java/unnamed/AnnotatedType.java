/*
 * Exposes the annotations of a type, as BoundType does with its own set.
 */
package unnamed;

/** A type that carries annotations. */
public interface AnnotatedType {
    AnnotationSet getAnnotations();
}
