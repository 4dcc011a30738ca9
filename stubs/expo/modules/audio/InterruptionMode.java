/*
 * Stand-in for expo.modules.audio.InterruptionMode, which can't be had here: how this app's
 * audio treats other apps' audio.
 */
package expo.modules.audio;

public enum InterruptionMode {
    MIX_WITH_OTHERS,
    DO_NOT_MIX,
    DUCK_OTHERS
}
