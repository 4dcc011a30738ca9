/*
 * Sets the enabled flag on the controller's context helper, then clears the shared pending flag,
 * so a DelayedTask that runs afterwards sees the header update as done and logs nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Applies a header update, then marks it no longer pending. */
public final class AnimationTask implements Runnable {
    private final HeaderMenuController controller;
    private final AtomicBoolean pending;
    private final boolean enabled;

    public AnimationTask(HeaderMenuController controller, AtomicBoolean pending, boolean immediate, boolean enabled) {
        this.controller = controller;
        this.pending = pending;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        ((ReactContextHelper) controller.contextHelper).enabled = enabled;
        pending.set(false);
    }
}
