/*
 * Base of immutable byte strings; concatAll copies exactly count chunks from the iterator into one
 * new ArrayByteSeq.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

/**
 * An immutable byte string; concatAll joins count chunks into one.
 */
public abstract class ByteSeq {
    public static final ByteSeq EMPTY = new ArrayByteSeq(new byte[0]);

    public static ByteSeq concatAll(final Iterator chunks, final int count) {
        final ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (int i = 0; i < count; i++) {
            // Every chunk must be an ArrayByteSeq, and the iterator must hold at least count of
            // them.
            joined.writeBytes(((ArrayByteSeq) chunks.next()).bytes);
        }
        return new ArrayByteSeq(joined.toByteArray());
    }
}
