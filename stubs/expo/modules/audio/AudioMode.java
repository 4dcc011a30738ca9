/*
 * Stand-in for expo.modules.audio.AudioMode, which can't be had here: the audio session settings
 * that a caller sets, with the getters the audio module reads.
 */
package expo.modules.audio;

public final class AudioMode {
    private final boolean shouldPlayInBackground;
    private final InterruptionMode interruptionMode;
    private final boolean playsInSilentMode;
    private final Boolean shouldRouteThroughEarpiece;
    private final boolean allowsBackgroundRecording;

    public AudioMode(boolean shouldPlayInBackground, InterruptionMode interruptionMode, boolean playsInSilentMode,
            Boolean shouldRouteThroughEarpiece, boolean allowsBackgroundRecording) {
        this.shouldPlayInBackground = shouldPlayInBackground;
        this.interruptionMode = interruptionMode;
        this.playsInSilentMode = playsInSilentMode;
        this.shouldRouteThroughEarpiece = shouldRouteThroughEarpiece;
        this.allowsBackgroundRecording = allowsBackgroundRecording;
    }

    public boolean getShouldPlayInBackground() {
        return shouldPlayInBackground;
    }

    public InterruptionMode getInterruptionMode() {
        return interruptionMode;
    }

    public boolean getPlaysInSilentMode() {
        return playsInSilentMode;
    }

    public Boolean getShouldRouteThroughEarpiece() {
        return shouldRouteThroughEarpiece;
    }

    public boolean getAllowsBackgroundRecording() {
        return allowsBackgroundRecording;
    }
}
