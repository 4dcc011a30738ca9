/*
 * Routes both onDismiss and onClose to the owner's dismiss, so either event dismisses the owner
 * the same way.
 */
package unnamed;

/**
 * A dismissable element whose dismissal and closing dismiss its owner.
 */
public class DismissHandler {
    public final Dismissible owner;

    public DismissHandler(Dismissible owner) {
        this.owner = owner;
    }

    public void onDismiss(boolean invokeCallback) {
        this.owner.dismiss();
    }

    public void onClose() {
        this.owner.dismiss();
    }
}
