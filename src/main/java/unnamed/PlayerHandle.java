/*
 * Immutable wrapper; player returns exactly the object it was built with.
 */
package unnamed;

/**
 * One of the audio module's players, as the module's player walk yields it.
 */
public final class PlayerHandle {
    private final Object player;

    public PlayerHandle(Object player) {
        this.player = player;
    }

    public Object player() {
        return player;
    }
}
