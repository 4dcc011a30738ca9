/*
 * Wraps a ResolveCallback as a one-argument callback; invoke hands each value straight to it, on
 * the caller's thread.
 */
package unnamed;

/** A one-argument callback; kind 21, the only one used, hands the value to a ResolveCallback. */
public final class ActionCallback {
    private final ResolveCallback target;

    public ActionCallback(int kind, ResolveCallback target) {
        this.target = target;
    }

    public void invoke(Object value) {
        target.invoke(value);
    }
}
