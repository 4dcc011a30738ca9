/*
 * Serves a single in-memory sample from its ClipSource as a sample stream: the format first, then
 * that one sample at time zero, then end of stream. The field state tracks progress: 0 before the
 * format reaches a holder, 1 once it has, and 2 once the sample is consumed or there is nothing to
 * read.
 */
package unnamed;

public final class ClipSampleStream implements SampleReader {
   public boolean formatSent;
   public final ClipSource owner;
   public int state;

   public ClipSampleStream(ClipSource owner) {
      this.owner = owner;
   }

   /**
    * formatChanged is sent at most once per stream instance, whether readData or skipData is
    * called first.
    */
   public final void sendFormatOnce() {
      if (!this.formatSent) {
         ClipSource source = this.owner;
         source.eventDispatcher.formatChanged(SampleKey.trackTypeOf(source.format.mimeType), source.format, 0, null, 0L);
         this.formatSent = true;
      }
   }

   @Override
   public final void maybeThrowError() {
      ClipSource source = this.owner;
      if (!source.errorsSuppressed) {
         source.loader.throwIfFailed();
      }
   }

   @Override
   public final boolean isReady() {
      return this.owner.loadingFinished;
   }

   @Override
   public final int readData(FormatCarrier holder, DecoderBuffer buffer, int flags) {
      this.sendFormatOnce();
      ClipSource source = this.owner;
      // A finished load with no data goes straight to end of stream.
      if (source.loadingFinished && source.sampleData == null) {
         this.state = 2;
      }

      int state = this.state;
      if (state == 2) {
         // Flag 4 with result -4 reports end of stream; this repeats on every later read.
         buffer.addFlag(4);
         return -4;
      } else if (!((flags & 2) != 0) && state != 0) {
         if (!source.loadingFinished) {
            return -3;
         } else {
            source.sampleData.getClass();
            buffer.addFlag(1);
            buffer.timeUs = 0L;
            // Flag bit 4 leaves the data uncopied while the flags and time are still set; flag bit
            // 1 leaves state at 1, so the same sample can be read again.
            if ((flags & 4) == 0) {
               buffer.ensureSpace(source.sampleSize);
               buffer.data.put(source.sampleData, 0, source.sampleSize);
            }

            if ((flags & 1) == 0) {
               this.state = 2;
            }

            return -4;
         }
      } else {
         holder.format = source.format;
         this.state = 1;
         return -5;
      }
   }

   @Override
   public final int skipData(long positionUs) {
      this.sendFormatOnce();
      boolean skip;
      // Any positive position skips past the one sample at time 0; the result is the count
      // skipped, 1 or 0, and a second skip returns 0 because state is already 2.
      if (positionUs > 0L && this.state != 2) {
         skip = true;
      } else {
         skip = false;
      }

      byte skipped;
      if (skip) {
         this.state = 2;
         skipped = 1;
      } else {
         skipped = 0;
      }

      return skipped;
   }
}
