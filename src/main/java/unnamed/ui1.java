package unnamed;

/**
 * A dismissable element whose dismissal and closing dismiss its owner.
 */
public class ui1 {
    public final mg3 owner;

    public ui1(mg3 owner) {
        this.owner = owner;
    }

    public void onDismiss(boolean invokeCallback) {
        this.owner.dismiss();
    }

    public void onClose() {
        this.owner.dismiss();
    }
}
