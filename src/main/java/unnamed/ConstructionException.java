/*
 * Checked exception carrying the failure a callable threw while constructing.
 */
package unnamed;

/**
 * Thrown when a callable fails to make its instance.
 */
public final class ConstructionException extends Exception {
    public ConstructionException(Throwable cause) {
        super(cause);
    }
}
