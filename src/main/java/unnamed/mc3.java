package unnamed;

/**
 * A record property: its name, annotations and type, and the index its accessor knows it by.
 */
public final class mc3 {
    public final String name;
    public final ScreenRef[] annotations;
    public final uc3 type;
    public final int index;
    public final nc3 accessor;

    public mc3(String name, ScreenRef[] annotations, uc3 type, int index, nc3 accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
