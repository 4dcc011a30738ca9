package unnamed;

/**
 * A descriptor slot, tagged with its kind.
 */
public final class x73 {
    public final int kind;

    public x73(int kind) {
        this.kind = kind;
    }
}
