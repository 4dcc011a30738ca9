/*
 * Checks that SensorCallbackListener passes every sensor event to its callback, repeats included,
 * and that getHandler returns the same handler on each call.
 */
package unnamed;

import static org.junit.Assert.*;

import android.hardware.*;
import java.util.*;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SensorCallbackListenerTest {
    @Test
    public void handsEveryEventToCallback() {
        List<Object> heard = new ArrayList<>();
        // The raw Function1 cast lets a method reference to List.add serve as the Kotlin callback.
        SensorCallbackListener listener = new SensorCallbackListener(3, new SensorOwner(), (Function1) heard::add);
        // Robolectric's builders create a light sensor event without any hardware.
        SensorEvent event = SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_LIGHT), new float[] {1}).build();
        listener.onSensorChanged(event);
        listener.onSensorChanged(event);
        assertEquals(List.of(event, event), heard);
        assertSame(listener.getHandler(), listener.getHandler());
    }
}
