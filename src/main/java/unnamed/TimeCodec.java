/*
 * Each call writes the long at index 0 of the buffer, big-endian unless the buffer's order was
 * changed, then copies those eight bytes into the record.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Encodes times into records through a buffer.
 */
public final class TimeCodec {
    public static void encodeFirst(long timeUs, Record record, ByteBuffer buffer) {
        buffer.putLong(0, timeUs).get(0, record.bytes, 0, 8);
    }

    public static void encodeSecond(long timeUs, Record record, ByteBuffer buffer) {
        buffer.putLong(0, timeUs).get(0, record.bytes, 8, 8);
    }
}
