package unnamed;

/**
 * A static string that ValueSetKey loads with its class.
 */
public final class d85 {
    public static String a = "";
}
