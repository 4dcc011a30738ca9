/*
 * A metadata frame with id "PRIV" that holds an owner string and a raw byte payload, with value
 * equality over both.
 */
package unnamed;

import java.util.Arrays;

public final class PrivateFrame extends MetadataFrame {
   public final byte[] data;
   public final String owner;

   public PrivateFrame(String owner, byte[] data) {
      super("PRIV");
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            // Requires the exact class, so an instance of a subclass never equals one of this
            // class.
            if (PrivateFrame.class == other.getClass()) {
               PrivateFrame frame = (PrivateFrame) other;
               // Arrays.equals compares the payloads by content, not by reference.
               if (this.owner.equals(frame.owner) && Arrays.equals(this.data, frame.data)) {
                  return true;
               }
            }
         }
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the owner hash with the content hash of the array, so frames that are equal also
      // hash equally.
      int ownerHash = HashHelper.combine(527, 31, this.owner);
      return Arrays.hashCode(this.data) + ownerHash;
   }

   @Override
   public final String toString() {
      // Only the owner is shown; the payload bytes are left out.
      return this.id + ": owner=" + this.owner;
   }
}
