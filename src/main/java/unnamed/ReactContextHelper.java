/*
 * enabled is volatile, so a write from one thread, such as RetryTask's, is seen by readers on
 * other threads.
 */
package unnamed;

import android.content.Context;

/** The app context a header controller updates for, and whether its header is enabled. */
public final class ReactContextHelper {
    public final Context context;
    public volatile boolean enabled;

    public ReactContextHelper(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }
}
