/*
 * The buffer holds exactly eight bytes, room for one long.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Holds the buffer times are encoded through.
 */
public final class TimedState {
    public final ByteBuffer buffer = ByteBuffer.allocate(8);
}
