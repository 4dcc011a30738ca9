/*
 * run stores enabled into the controller's context helper, and immediate is not kept; the helper
 * must be a ReactContextHelper, or the cast fails.
 */
package unnamed;

/** Applies a header update at once. */
public final class RetryTask implements Runnable {
    private final HeaderMenuController controller;
    private final boolean enabled;

    public RetryTask(HeaderMenuController controller, boolean immediate, boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        ((ReactContextHelper) controller.contextHelper).enabled = enabled;
    }
}
