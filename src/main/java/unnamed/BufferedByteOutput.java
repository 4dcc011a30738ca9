/*
 * Collects written bytes in a list of byte-array chunks and joins them into one ByteSeq on
 * request. Writes fill the current buffer, and startNewChunk moves a full buffer into chunks and
 * allocates a larger one. toByteString flushes the used part of the current buffer before
 * concatenating. committedCount counts bytes already in chunks and position counts bytes pending
 * in buffer, so their sum is the total written; writes and toByteString synchronize on the
 * instance.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class BufferedByteOutput extends OutputStream {
    public static final byte[] EMPTY;
    public int position;
    public final int chunkSize;
    public final ArrayList chunks;
    public int committedCount;
    public byte[] buffer;

    public BufferedByteOutput() {
        super();
        this.chunkSize = 128;
        this.chunks = new ArrayList();
        this.buffer = new byte[this.chunkSize];
    }

    public final void startNewChunk(final int n) {
        final ArrayByteSeq chunk = new ArrayByteSeq(this.buffer);
        this.chunks.add(chunk);
        this.committedCount += this.buffer.length;
        // The next buffer holds the larger of n and half the committed bytes, but never less than
        // chunkSize: after 1024 committed bytes a request for 10 gets 512, and after 128 it gets
        // 128.
        final int max = Math.max(n, this.committedCount >>> 1);
        int newSize = max;
        if (max < this.chunkSize) {
            newSize = this.chunkSize;
        }
        this.buffer = new byte[newSize];
        this.position = 0;
    }

    public final void flushBuffer() {
        final int position = this.position;
        final byte[] buffer = this.buffer;
        final int length = buffer.length;
        final ArrayList chunks = this.chunks;
        // A partly used buffer is copied into a chunk of exactly position bytes and kept for
        // reuse, while a full one is handed over whole and replaced with EMPTY because the chunk
        // now shares its array.
        if (position < length) {
            if (position > 0) {
                final byte[] array = new byte[position];
                System.arraycopy(buffer, 0, array, 0, Math.min(buffer.length, position));
                final ArrayByteSeq chunk = new ArrayByteSeq(array);
                chunks.add(chunk);
            }
        }
        else {
            final ArrayByteSeq chunk = new ArrayByteSeq(this.buffer);
            chunks.add(chunk);
            this.buffer = BufferedByteOutput.EMPTY;
        }
        this.committedCount += this.position;
        this.position = 0;
    }

    /**
     * With nothing written there are no chunks and ByteSeq.EMPTY is returned; chunks are never
     * cleared, so a later call returns these bytes plus any written since.
     */
    public final synchronized ByteSeq toByteString() {
        this.flushBuffer();
        ArrayList list = this.chunks;
        if (list == null) {
            final ArrayList copy = new ArrayList<>();
            for (ByteSeq chunk : (ArrayList<ByteSeq>) list) {
                copy.add(chunk);
            }
            list = copy;
        }
        ByteSeq result;
        if (list.isEmpty()) {
            result = ByteSeq.EMPTY;
        }
        else {
            result = ByteSeq.concatAll(list.iterator(), list.size());
        }
        return result;
    }

    @Override
    public final String toString() {
        final String hexString = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            // Both counters are read under the lock so the size matches a single moment between
            // writes.
            size = this.committedCount + this.position;
        }
        return String.format("<ByteString.Output@%s size=%d>", hexString, size);
    }

    @Override
    public final synchronized void write(final byte[] array, final int srcPos, final int length) {
        final byte[] buffer = this.buffer;
        if (length <= buffer.length - this.position) {
            System.arraycopy(array, srcPos, buffer, this.position, length);
            this.position += length;
        }
        else {
            // Overflowing data first fills the current buffer to its end, and the new buffer is at
            // least rest bytes long so the remainder fits in one copy: 100 bytes written at
            // position 60 of 128 put 68 here and 32 in the next buffer.
            final int room = buffer.length - this.position;
            System.arraycopy(array, srcPos, buffer, this.position, room);
            final int rest = length - room;
            this.startNewChunk(rest);
            System.arraycopy(array, srcPos + room, this.buffer, 0, rest);
            this.position = rest;
        }
    }

    @Override
    public final synchronized void write(final int n) {
        // A full buffer is sealed before the store so the index stays in range; only the low 8
        // bits of n are kept.
        if (this.position == this.buffer.length) {
            this.startNewChunk(1);
        }
        this.buffer[this.position++] = (byte)n;
    }

    static {
        EMPTY = new byte[0];
    }
}
