/*
 * Logs the message at error level under the HeaderMenuController tag instead of throwing.
 */
package unnamed;

import android.util.Log;

/** Reports an unexpected event without failing. */
public final class CoroutineUtils {
    public static void report(String message) {
        Log.e("HeaderMenuController", message);
    }
}
