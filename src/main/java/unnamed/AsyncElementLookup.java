/*
 * Posts the lookup to the main looper, so the callback runs on that thread; it receives null when
 * no element has that id.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Finds a referenced element later, on the main looper, and hands it to the callback. */
public final class AsyncElementLookup {
    public static void findAsync(AudioContext context, String id, ActionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(ElementLookup.find(context, id)));
    }
}
