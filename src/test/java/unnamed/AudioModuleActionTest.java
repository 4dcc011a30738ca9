/*
 * Drives AudioSessionModule through numbered AudioModuleAction codes inside a Robolectric
 * activity, checking permission requests, audio mode and focus handling, and recorder start. Every
 * call goes through run, which builds a new AudioModuleAction for the code and then idles the main
 * looper, so posted work is finished before the asserts. The module reaches the test activity
 * through a ReactApplicationContext whose current activity is set by hand, so its permission
 * requests land on the ShadowActivity and can be answered there.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Looper;
import com.facebook.react.bridge.ReactApplicationContext;
import expo.modules.audio.AudioMode;
import expo.modules.audio.AudioRecorder;
import expo.modules.audio.InterruptionMode;
import java.util.ArrayList;
import java.util.List;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AudioModuleActionTest {
    /**
     * The activity is taken through its full lifecycle so that permissions can be requested from
     * it and results delivered to it.
     */
    private final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    private final AudioSessionModule module = module(activity);
    private final List<Object> answers = new ArrayList<>();
    /**
     * Each value an action hands back through this argument is appended to answers, so answers
     * keeps the order of the calls.
     */
    private final CallArgument argument = answers::add;

    private static AudioSessionModule module(Activity activity) {
        ReactApplicationContext host = new ReactApplicationContext(activity.getApplication());
        // Setting currentActivity directly is what points the permission requester at this test
        // activity.
        host.currentActivity = activity;
        return new AudioSessionModule(new AppContext(new PermissionRequester(new HostHolder(host))));
    }

    private Object run(int kind, Object target) {
        // The argument array is empty, so target is the only input the action gets.
        Object result = new AudioModuleAction(module, kind).invoke(new Object[0], target);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void requestsAndChecksPermissions() {
        run(1, argument);
        run(4, argument);
        ShadowActivity shadow = shadowOf(activity);
        // The calls so far must have asked for RECORD_AUDIO and nothing else.
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, shadow.getLastRequestedPermission().requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Grants RECORD_AUDIO, then returns an OK result that reports it as granted (0) to the
        // activity the permission request started.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.RECORD_AUDIO})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {0}));
        run(1, argument);
        run(0, argument);
        // The last request made is for POST_NOTIFICATIONS under request code 13.
        assertEquals(13, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, shadow.getLastRequestedPermission().requestedPermissions);
        // The four calls leave exactly three answers in this order: false, then true twice.
        assertEquals(List.of(false, true, true), answers);
    }

    @Test
    public void setsAudioModeOnRecordersAndFocus() {
        // audioManager starts uninitialized (the last test shows this), so it is assigned before
        // any focus handling.
        module.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        AudioRecorder recorder = new AudioRecorder();
        module.recorders.put("r", recorder);
        module.players.put("p", new Object());
        // A DUCK_OTHERS mode gives a transient may-duck focus request and turns on background
        // recording for every stored recorder.
        run(2, new AudioMode(true, InterruptionMode.DUCK_OTHERS, true, null, true));
        assertTrue(recorder.allowsBackgroundRecording && module.shouldPlayInBackground && module.playsInSilentMode && module.routeThroughEarpiece == false);
        AudioFocusRequest focus = module.focusRequest;
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, focus.getFocusGain());
        // A null interruption mode keeps the earlier mode and the same focus request object, while
        // the false first flag turns background recording off again.
        run(2, new AudioMode(false, null, false, true, false));
        assertSame(focus, module.focusRequest);
        assertEquals(InterruptionMode.DUCK_OTHERS, module.interruptionMode);
        assertFalse(recorder.allowsBackgroundRecording);
        // Switching to DO_NOT_MIX replaces the request with one for full focus, and the true
        // fourth argument turns on routing through the earpiece.
        run(2, new AudioMode(false, InterruptionMode.DO_NOT_MIX, false, true, false));
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, module.focusRequest.getFocusGain());
        assertTrue(module.routeThroughEarpiece);

        // Code 3 with true keeps a focus request; with false it marks audio inactive and clears
        // the request.
        run(3, true);
        assertNotNull(module.focusRequest);
        run(3, false);
        assertFalse(module.isAudioActive);
        assertNull(module.focusRequest);
    }

    @Test
    public void startsRecorderAndHandsOnAudioManager() {
        AudioRecorder recorder = new AudioRecorder();
        // Code 6 reads audioManager before it is assigned, so the uninitialized property fails and
        // the error message names it.
        try {
            run(6, recorder);
            fail();
        } catch (UninitializedPropertyAccessException expected) {
            assertTrue(expected.getMessage().contains("audioManager"));
        }
        module.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // With the mode set and audio marked inactive, code 5 must start the recorder, mark audio
        // active and take focus.
        module.interruptionMode = InterruptionMode.DO_NOT_MIX;
        module.isAudioActive = false;
        run(5, recorder);
        assertTrue(recorder.recording && module.isAudioActive && module.hasAudioFocus());
        // After that, code 6 passes the module's own AudioManager to the recorder.
        run(6, recorder);
        assertSame(module.audioManager, recorder.audioManager);
    }
}
