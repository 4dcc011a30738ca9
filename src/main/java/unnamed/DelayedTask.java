/*
 * Logs a warning when it runs while the shared pending flag is still set; once AnimationTask has
 * cleared the flag, running this does nothing.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/** A later check; kind 29, the only one used, warns while a header update is still pending. */
public final class DelayedTask implements Runnable {
    private final AtomicBoolean pending;

    public DelayedTask(HeaderMenuController controller, int kind, AtomicBoolean pending) {
        this.pending = pending;
    }

    @Override
    public void run() {
        if (pending.get()) {
            Log.w("HeaderMenuController", "Header update still pending after 1000 ms.");
        }
    }
}
