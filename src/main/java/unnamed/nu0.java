package unnamed;

/**
 * Reports bad arguments.
 */
public final class nu0 {
    public static void k(String index) {
        throw new IllegalArgumentException("Unknown property index " + index);
    }
}
