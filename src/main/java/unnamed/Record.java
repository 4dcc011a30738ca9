/*
 * Sixteen bytes in all, filled eight at a time by TimeCodec.
 */
package unnamed;

/**
 * Two encoded times: the first in bytes 0-7, the second in bytes 8-15.
 */
public final class Record {
    public final byte[] bytes = new byte[16];
}
