/*
 * Fixed integer kind tag for a descriptor slot, set at construction.
 */
package unnamed;

/**
 * A descriptor slot, tagged with its kind.
 */
public final class DescriptorSlot {
    public final int kind;

    public DescriptorSlot(int kind) {
        this.kind = kind;
    }
}
