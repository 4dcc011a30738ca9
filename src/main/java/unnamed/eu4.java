package unnamed;

/**
 * Checks: h reports a failed one.
 */
public final class eu4 {
    public static void h(String message) {
        throw new IllegalStateException(message);
    }
}
