/*
 * Immutable; all five fields are fixed at construction. annotations is the caller's array rather
 * than a copy, so changing that array changes the property's annotations.
 */
package unnamed;

/**
 * A record property: its name, annotations and type, and the index its accessor knows it by.
 */
public final class RecordProperty {
    public final String name;
    public final ScreenRef[] annotations;
    public final PropertyType type;
    public final int index;
    public final PropertyAccessor accessor;

    public RecordProperty(String name, ScreenRef[] annotations, PropertyType type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
