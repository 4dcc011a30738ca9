package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler a SensorCallbackListener's events are delivered on.
 */
public final class xe4 extends Handler {
    public xe4(Looper looper) {
        super(looper);
    }
}
