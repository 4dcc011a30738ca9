/*
 * Routes dismissal and closing to a stored callback: every close and each dismissal that asks for
 * the callback run it, and other dismissals fall back to DismissHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionCallbackView extends DismissHandler {

    public final Function0 callback;

    public ActionCallbackView(Dismissible owner, Function0 callback) {
        super(owner);
        this.callback = callback;
    }

    @Override
    public final void onDismiss(boolean invokeCallback) {
        if (invokeCallback) {
            this.callback.invoke();
        } else {
            super.onDismiss(invokeCallback);
        }

    }

    @Override
    public final void onClose() {
        this.callback.invoke();
    }
}
