// Stand-in for React Native's com.facebook.react.bridge.ReactApplicationContext (served only as an
// AAR): a wrapper over the app's context that knows the activity in front, which the host sets.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
    /**
     * Set directly here, whereas React Native sets it through onHostResume.
     */
    public Activity currentActivity;

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
