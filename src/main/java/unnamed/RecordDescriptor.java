/*
 * Immutable holder; the arrays are stored as passed, not copied, so the descriptor shares them
 * with whoever built it, and changes on either side show on the other.
 */
package unnamed;

/**
 * Describes a record class: its annotations, its properties and its slots.
 */
public final class RecordDescriptor {
    public final Class<?> type;
    public final ScreenRef[] annotations;
    public final RecordProperty[] properties;
    public final DescriptorSlot[] slots;

    public RecordDescriptor(Class<?> type, ScreenRef[] annotations, RecordProperty[] properties, DescriptorSlot[] slots) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.slots = slots;
    }
}
