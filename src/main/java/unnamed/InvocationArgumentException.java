/*
 * Unchecked argument error for invocations that keeps the underlying cause.
 */
package unnamed;

public final class InvocationArgumentException extends IllegalArgumentException {
    public InvocationArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
