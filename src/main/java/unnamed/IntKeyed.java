/*
 * Wraps one int value as an immutable Keyed implementation.
 */
package unnamed;

public final class IntKeyed implements Keyed {
    public final int value;

    public IntKeyed(int value) {
        this.value = value;
    }
}
