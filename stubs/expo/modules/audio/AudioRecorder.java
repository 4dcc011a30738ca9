/*
 * Stand-in for expo.modules.audio.AudioRecorder, which can't be had here. A recorder is a device:
 * this one only keeps its state (background recording allowed, started, the audio manager it got).
 */
package expo.modules.audio;

import android.media.AudioManager;

public final class AudioRecorder {
    /** Whether recording may go on in the background. */
    public boolean allowsBackgroundRecording;
    public boolean recording;
    public AudioManager audioManager;

    /** Starts recording. */
    public void start() {
        recording = true;
    }

    /** Takes the audio manager it records through. */
    public void U(AudioManager audioManager) {
        this.audioManager = audioManager;
    }
}
