/*
 * Unchecked exception whose message appends the refused size, and prints null for a null size.
 */
package unnamed;

/**
 * A pool was asked for a size it cannot give.
 */
public final class InvalidSizeException extends RuntimeException {
    public InvalidSizeException(Integer size) {
        super("Invalid size: " + size);
    }
}
