/*
 * Always throws IllegalStateException with the message; it never returns normally.
 */
package unnamed;

/** Throws for a broken state. */
public final class ExceptionHelper {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
