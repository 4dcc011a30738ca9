/*
 * Immutable result: kind holds the nullability, and qualified is true when the qualified bounds
 * decided it.
 */
package unnamed;

/** A derived nullability, and whether it came from the qualified forms of the bounds. */
public final class NullabilityResult {
    public final NullabilityKind kind;
    public final boolean qualified;

    public NullabilityResult(NullabilityKind kind, boolean qualified) {
        this.kind = kind;
        this.qualified = qualified;
    }
}
