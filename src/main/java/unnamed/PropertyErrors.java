/*
 * unknownIndex always throws IllegalArgumentException naming the index, and never returns
 * normally.
 */
package unnamed;

/**
 * Reports bad arguments.
 */
public final class PropertyErrors {
    public static void unknownIndex(String index) {
        throw new IllegalArgumentException("Unknown property index " + index);
    }
}
