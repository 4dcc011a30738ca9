package unnamed;

public final class ActionCallbackView extends ui1 {

    public final xl1 callback;

    public ActionCallbackView(mg3 owner, xl1 callback) {
        super(owner);
        this.callback = callback;
    }

    @Override
    public final void onDismiss(boolean invokeCallback) {
        // When invokeCallback is true, the callback runs instead of the superclass dismissal.
        if (invokeCallback) {
            this.callback.invoke();
        } else {
            super.onDismiss(invokeCallback);
        }

    }

    @Override
    public final void onClose() {
        // Closing always runs the callback.
        this.callback.invoke();
    }
}
