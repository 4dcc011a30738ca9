/*
 * Wraps a byte array without copying it; equals and hashCode both go by the array's content, so
 * two sequences with equal bytes match as map keys.
 */
package unnamed;

import java.util.Arrays;

/**
 * A byte string over an array that no one writes to any more; compared by content.
 */
public final class ArrayByteSeq extends ByteSeq {
    public final byte[] bytes;

    public ArrayByteSeq(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ArrayByteSeq && Arrays.equals(this.bytes, ((ArrayByteSeq) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
