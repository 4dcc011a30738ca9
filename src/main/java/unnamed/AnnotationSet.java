/*
 * Keeps names in insertion order without duplicates: (X, Y, X) gives [X, Y], and no names give an
 * empty set.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

/** Annotation names, in the order they were added. */
public final class AnnotationSet extends LinkedHashSet<String> {
    public AnnotationSet(String... names) {
        super(Arrays.asList(names));
    }
}
