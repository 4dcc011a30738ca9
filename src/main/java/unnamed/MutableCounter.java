/*
 * A plain int box with no synchronisation; both sides read and write value directly.
 */
package unnamed;

/**
 * An int that a caller and a callback both change.
 */
public final class MutableCounter {
    public int value;
}
