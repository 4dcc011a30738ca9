/*
 * Mutable box that lets a boolean set inside a callback be read by its caller.
 */
package unnamed;

/** A boolean that a caller and a callback both read. */
public final class FlagHolder {
    public boolean value;
}
