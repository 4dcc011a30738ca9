/*
 * Immutable description of a property type; the constructor is private, so instances come only
 * from the shared constants or from of.
 */
package unnamed;

/**
 * A property type: its class, whether it may be null, and its type arguments.
 */
public final class PropertyType {
    /**
     * The constants carry no type arguments, and each is a single shared instance.
     */
    public static final PropertyType INT = new PropertyType(Integer.class, false, null);
    public static final PropertyType STRING = new PropertyType(String.class, false, null);
    public static final PropertyType NULLABLE_STRING = new PropertyType(String.class, true, null);
    public static final PropertyType BOOLEAN = new PropertyType(Boolean.class, false, null);
    public static final PropertyType NULLABLE_BOOLEAN = new PropertyType(Boolean.class, true, null);

    public final Class<?> type;
    public final boolean nullable;
    public final Object arguments;

    private PropertyType(Class<?> type, boolean nullable, Object arguments) {
        this.type = type;
        this.nullable = nullable;
        this.arguments = arguments;
    }

    /**
     * of builds a new instance on every call, so of(String.class, false, null) is not the same
     * object as STRING; since equals is not overridden, compare the fields themselves.
     */
    public static PropertyType of(Class<?> type, boolean nullable, Object arguments) {
        return new PropertyType(type, nullable, arguments);
    }
}
