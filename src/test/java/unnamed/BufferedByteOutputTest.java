/*
 * Writes 300 bytes to BufferedByteOutput through a mix of bulk and single-byte calls, takes
 * snapshots along the way, and checks that each snapshot holds exactly the bytes written up to
 * that point.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class BufferedByteOutputTest {
    @Test
    public void keepsAllBytesInOrderAcrossChunksAndByteStrings() {
        byte[] bytes = new byte[300];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        BufferedByteOutput out = new BufferedByteOutput();
        out.write(bytes, 0, 100);
        for (int i = 100; i < 128; i++) {
            out.write(bytes[i]);
        }
        // This snapshot is still compared against the first 128 bytes at the end, so the later
        // writes must not change it.
        ByteSeq full = out.toByteString();
        out.write(bytes[128]);
        out.write(bytes, 129, 2);
        ByteSeq partial = out.toByteString();
        out.write(bytes, 131, 169);
        assertEquals(new ArrayByteSeq(Arrays.copyOf(bytes, 128)), full);
        assertEquals(new ArrayByteSeq(Arrays.copyOf(bytes, 131)), partial);
        assertEquals(new ArrayByteSeq(bytes), out.toByteString());
        // toString must end with the size; the regex strips everything up to the last space.
        assertEquals("size=300>", out.toString().replaceAll(".* ", ""));
    }
}
