/*
 * Adds nothing to Handler; its messages run on the thread of the given looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler a SensorCallbackListener's events are delivered on.
 */
public final class SensorHandler extends Handler {
    public SensorHandler(Looper looper) {
        super(looper);
    }
}
