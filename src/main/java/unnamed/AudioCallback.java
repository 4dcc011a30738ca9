/*
 * Runs one audio focus step against the module's AudioManager and records the result in
 * module.focusRequest, which AudioSessionModule.hasAudioFocus reads.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Audio focus work of the module: kind 0 requests focus in the module's focus mode, kind 1 gives
 * it up.
 */
public final class AudioCallback implements Runnable {
    public final AudioSessionModule module;
    public final int kind;

    public AudioCallback(AudioSessionModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Integer mode = AudioSessionModule.focusModeOf(module.interruptionMode);
                // An interruption mode with no focus gain, null included, requests nothing.
                if (mode == null) {
                    return;
                }
                AudioFocusRequest request = new AudioFocusRequest.Builder(mode).build();
                // The request is kept only when it is granted, so a denied or delayed answer
                // leaves focusRequest as it was.
                if (module.audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    module.focusRequest = request;
                }
                return;
            }
            // Any kind other than 0 abandons the held request and clears it; when none is held it
            // does nothing.
            default:
                if (module.focusRequest != null) {
                    module.audioManager.abandonAudioFocusRequest(module.focusRequest);
                    module.focusRequest = null;
                }
        }
    }
}
