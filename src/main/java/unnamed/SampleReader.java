/*
 * readData fills a decoder buffer and a format holder; skipData skips ahead to a position.
 */
package unnamed;

/**
 * A stream of samples read into decoder buffers.
 */
public interface SampleReader {
   void maybeThrowError();

   boolean isReady();

   int readData(FormatCarrier holder, DecoderBuffer buffer, int flags);

   int skipData(long positionUs);
}
