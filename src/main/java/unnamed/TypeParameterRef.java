/*
 * getUpperBounds hands back the stored list itself, so callers see, and share, any changes to it.
 */
package unnamed;

import java.util.List;

/** A type parameter, with its declared upper bounds. */
public final class TypeParameterRef implements KotlinTypeRef, TypeBounds {
    private final List<BoundType> upperBounds;

    public TypeParameterRef(List<BoundType> upperBounds) {
        this.upperBounds = upperBounds;
    }

    @Override
    public List getUpperBounds() {
        return upperBounds;
    }
}
