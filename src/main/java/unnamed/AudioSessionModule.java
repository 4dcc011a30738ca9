/*
 * Holds the audio module's mutable session state, which its actions share: settings flags,
 * recorders and players kept in insertion order, the AudioManager, and the granted focus request.
 * Focus work goes through AudioCallback and AudioUpdate. schedule runs such work later on the main
 * looper, while prepareRecording runs it at once on the caller's thread.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import expo.modules.audio.AudioRecorder;
import expo.modules.audio.InterruptionMode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The audio module's session state: its settings, recorders, players and audio focus. Its
 * actions are AudioModuleAction objects; focus work is scheduled on the main thread.
 */
public final class AudioSessionModule {
    public final AppContext appContext;
    public final Map<String, AudioRecorder> recorders = new LinkedHashMap<>();
    public final Map<String, Object> players = new LinkedHashMap<>();
    /** Set by the host when the module is created. */
    public AudioManager audioManager;
    /**
     * Non-null only while a granted request is held; AudioCallback sets it and clears it.
     */
    public AudioFocusRequest focusRequest;
    public InterruptionMode interruptionMode;
    public boolean shouldPlayInBackground;
    public boolean playsInSilentMode;
    public boolean routeThroughEarpiece;
    public boolean allowsBackgroundRecording;
    /**
     * Starts true, so audio counts as active until something clears it.
     */
    public boolean isAudioActive = true;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AudioSessionModule(AppContext appContext) {
        this.appContext = appContext;
    }

    public AppContext getAppContext() {
        return appContext;
    }

    public boolean hasAudioFocus() {
        return focusRequest != null;
    }

    public void schedule(Runnable work) {
        mainHandler.post(work);
    }

    public static void setRouteThroughEarpiece(AudioSessionModule module, boolean earpiece) {
        module.routeThroughEarpiece = earpiece;
        // The speakerphone is on exactly when routing does not go to the earpiece.
        module.audioManager.setSpeakerphoneOn(!earpiece);
    }

    /** The audio focus gain an interruption mode asks for; null asks for none. */
    public static Integer focusModeOf(InterruptionMode mode) {
        if (mode == InterruptionMode.DO_NOT_MIX) {
            return AudioManager.AUDIOFOCUS_GAIN;
        }
        if (mode == InterruptionMode.DUCK_OTHERS) {
            return AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
        }
        // Any other mode, null included, gives null, so AudioCallback asks for no focus.
        return null;
    }

    /** Makes audio active and holds focus before a recorder starts. */
    public static void prepareRecording(AudioSessionModule module) {
        module.isAudioActive = true;
        // Focus is asked for only when none is held, so repeated calls don't stack requests.
        if (!module.hasAudioFocus()) {
            new AudioCallback(module, 0).run();
        }
    }
}
