package unnamed;

/**
 * A property type: its class, whether it may be null, and its type arguments.
 */
public final class uc3 {
    public static final uc3 a = new uc3(Integer.class, false, null);
    public static final uc3 i = new uc3(String.class, false, null);
    public static final uc3 j = new uc3(String.class, true, null);
    public static final uc3 k = new uc3(Boolean.class, false, null);
    public static final uc3 l = new uc3(Boolean.class, true, null);

    public final Class<?> type;
    public final boolean nullable;
    public final Object arguments;

    private uc3(Class<?> type, boolean nullable, Object arguments) {
        this.type = type;
        this.nullable = nullable;
        this.arguments = arguments;
    }

    public static uc3 a(Class<?> type, boolean nullable, Object arguments) {
        return new uc3(type, nullable, arguments);
    }
}
