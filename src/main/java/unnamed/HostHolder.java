package unnamed;

import android.app.Activity;

/**
 * Holds the host's context, which knows the current activity.
 */
public final class HostHolder {
    /** Tells the activity in front, or null. */
    public interface HostContext {
        Activity getCurrentActivity();
    }

    public final HostContext context;

    public HostHolder(HostContext context) {
        this.context = context;
    }
}
