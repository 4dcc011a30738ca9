/*
 * Wraps a Handler; execute posts the task, so it runs later on the handler's looper thread.
 */
package unnamed;

import android.os.Handler;

/** Runs tasks on one looper through its handler. */
public final class EventLoop {
    public final Handler handler;

    public EventLoop(Handler handler) {
        this.handler = handler;
    }

    public void execute(Runnable task) {
        handler.post(task);
    }
}
