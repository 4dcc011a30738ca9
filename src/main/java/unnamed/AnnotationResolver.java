/*
 * Merges into a fresh set, defaults first, so defaults {A, B} with own {B, C} give {A, B, C}.
 */
package unnamed;

/** Merges annotation sets: the defaults, then a type's own. */
public final class AnnotationResolver {
    public AnnotationSet merge(AnnotationSet defaults, AnnotationSet own) {
        AnnotationSet merged = new AnnotationSet();
        merged.addAll(defaults);
        merged.addAll(own);
        return merged;
    }
}
