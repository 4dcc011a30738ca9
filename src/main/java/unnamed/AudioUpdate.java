/*
 * Runs AudioCallback kind 1 before kind 0; in the other order the abandon step would drop the
 * request just granted and leave no focus.
 */
package unnamed;

/**
 * Moves the module's audio focus to its current focus mode: gives up the old focus, then asks
 * anew.
 */
public final class AudioUpdate implements Runnable {
    public final AudioSessionModule module;
    public final int kind;

    public AudioUpdate(AudioSessionModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public void run() {
        new AudioCallback(module, 1).run();
        new AudioCallback(module, 0).run();
    }
}
