/*
 * Creates an EventLoop over a new Handler on the given looper; the callback receives messages sent
 * to that handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Makes the event loops a header controller posts its updates to. */
public final class HandlerFactory {
    public EventLoop createHandler(Looper looper, Handler.Callback callback) {
        return new EventLoop(new Handler(looper, callback));
    }
}
