/*
 * Immutable; kind tags what target is, and target is kept as given.
 */
package unnamed;

/**
 * A reference to a target, tagged with the kind of thing it refers to.
 */
public final class ScreenRef implements HeaderHolder {
    public final int kind;
    public final Object target;

    public ScreenRef(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
