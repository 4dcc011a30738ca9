/*
 * Each context owns one Screen, created along with it; the Screen's fields start null and are set
 * by callers.
 */
package unnamed;

/** The screen whose header menu a HeaderMenuController resolves and applies. */
public final class ScreenStackContext {
    public final Screen screen = new Screen();

    /** A screen's header, when attached, and the context its menu elements are looked up in. */
    public static final class Screen {
        public HeaderHolder headerHolder;
        public AudioContext elementContext;
    }
}
