/*
 * Keeps the ReactApplicationContext given at construction, for code that needs the current
 * activity.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Holds the host's context, which knows the current activity.
 */
public final class HostHolder {
    public final ReactApplicationContext context;

    public HostHolder(ReactApplicationContext context) {
        this.context = context;
    }
}
