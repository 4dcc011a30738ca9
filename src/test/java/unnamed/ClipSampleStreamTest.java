/*
 * Reads from a ClipSource through ClipSampleStream and asserts the return codes in order as sample
 * data and the finished flag are set. It also checks skipData and that a loader error is rethrown
 * only when errors are not suppressed.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ClipSampleStreamTest {
   int formats;

   @Test
   public void readsFormatThenSampleThenEnd() {
      // The listener adds each event's type into formats, so formats sums the types reported.
      ClipSource source = new ClipSource(new ClipSource.Format("text/vtt"), (type, format, reason, data, us) -> formats += type);
      ClipSampleStream stream = new ClipSampleStream(source);
      FormatCarrier holder = new FormatCarrier();
      DecoderBuffer buffer = new DecoderBuffer();
      assertEquals(-5, stream.readData(holder, buffer, 0));
      assertEquals(-3, stream.readData(holder, buffer, 0));
      source.sampleData = new byte[] {7, 8, 9};
      source.sampleSize = 2;
      source.loadingFinished = true;
      // With flags 4|1 the read returns without filling buffer.data.
      assertEquals(-4, stream.readData(holder, buffer, 4 | 1));
      assertNull(buffer.data);
      assertEquals(-4, stream.readData(holder, buffer, 0));
      // The buffer position is 2, the sampleSize, and not the 3 bytes held in sampleData.
      assertEquals(2, buffer.data.position());
      assertEquals(-4, stream.readData(holder, buffer, 0));
      assertEquals(5, buffer.flags);
      assertEquals(3, formats);
      assertSame(source.format, holder.format);
      stream = new ClipSampleStream(source);
      // A new stream skips 0 when asked for 0 and skips 1 when asked for 5.
      assertEquals(0, stream.skipData(0));
      assertEquals(1, stream.skipData(5));
      source.loader.error = new IllegalStateException();
      source.errorsSuppressed = true;
      // While errors are suppressed, maybeThrowError stays quiet even though the loader holds an
      // error.
      stream.maybeThrowError();
      source.errorsSuppressed = false;
      assertThrows(IllegalStateException.class, stream::maybeThrowError);
   }
}
