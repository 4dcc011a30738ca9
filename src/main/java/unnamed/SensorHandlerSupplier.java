/*
 * Each invoke of kind 6 starts a new named HandlerThread and returns a handler on its looper;
 * every other kind throws IllegalStateException.
 */
package unnamed;

import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;

/**
 * Builds a value of the given kind for its target; kind 6 is a sensor listener's handler, on a
 * thread of its own.
 */
public final class SensorHandlerSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public SensorHandlerSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                HandlerThread thread = new HandlerThread("SensorCallbackListener");
                // The thread must be started before getLooper, which blocks until the thread has
                // made its looper; on a thread that was never started, getLooper returns null.
                thread.start();
                return new SensorHandler(thread.getLooper());
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
