package unnamed;

/**
 * Describes a record class: its annotations, its properties and its slots.
 */
public final class kc3 {
    public final Class<?> type;
    public final ScreenRef[] annotations;
    public final mc3[] properties;
    public final x73[] slots;

    public kc3(Class<?> type, ScreenRef[] annotations, mc3[] properties, x73[] slots) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.slots = slots;
    }
}
