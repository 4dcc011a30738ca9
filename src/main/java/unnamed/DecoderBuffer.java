/*
 * Holds one sample's flags, time and bytes for a decoder; flags accumulate by OR, so adding a flag
 * never clears another.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A sample read for a decoder: its flags, time and bytes.
 */
public final class DecoderBuffer {
   public int flags;
   public long timeUs;
   public ByteBuffer data;

   public final void addFlag(int flag) {
      this.flags |= flag;
   }

   /** Grows data, keeping what it holds, so that length more bytes fit. */
   public final void ensureSpace(int length) {
      int position = this.data == null ? 0 : this.data.position();
      if (this.data == null || this.data.capacity() < position + length) {
         // With position 5, capacity 8 and length 6, this allocates 11 bytes, copies the 5 written
         // bytes, and writing resumes at 5.
         ByteBuffer grown = ByteBuffer.allocate(position + length);
         if (this.data != null) {
            // The flip limits the copy to the bytes written so far, starting from the beginning.
            this.data.flip();
            grown.put(this.data);
         }
         this.data = grown;
      }
   }
}
