/*
 * Forwards every sensor reading to a Kotlin callback and ignores accuracy and flush notifications.
 * The owner is held only through a WeakReference, so this listener does not keep it reachable. The
 * SensorHandler is built lazily on the first getHandler call and then reused.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener2;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class SensorCallbackListener implements SensorEventListener2 {
    public final int delay;
    public final Function1 callback;
    public final kotlin.Lazy handlerLazy;
    public final WeakReference ownerRef;

    public boolean active;

    public SensorCallbackListener(int delay, SensorOwner owner, Function1 callback) {
        this.delay = delay;
        this.callback = callback;
        this.ownerRef = new WeakReference(owner);
        SensorHandlerSupplier supplier = new SensorHandlerSupplier(6, this);
        // Only the supplier is created here. It runs when the lazy value is first requested, not
        // during construction.
        this.handlerLazy = kotlin.LazyKt.lazy(supplier);
    }

    public final SensorHandler getHandler() {
        return (SensorHandler) this.handlerLazy.getValue();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onFlushCompleted(Sensor sensor) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        this.callback.invoke(event);
    }
}
