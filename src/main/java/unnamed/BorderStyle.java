/*
 * Enumerates five border line styles and exposes one shared serializer instance for them.
 */
package unnamed;

public enum BorderStyle {
    SOLID,
    DOUBLE,
    DOTTED,
    DASHED,

    WAVY,
    ;

    public static final BorderStyleSerializer SERIALIZER = new BorderStyleSerializer();
}
