package unnamed;

/**
 * Track types by MIME type: 1 audio, 2 video, 3 text, 4 image, -1 any other.
 */
public final class SampleKey {
   /**
    * Only the part before the first slash counts, so "video/avc" gives 2. Matching is
    * case-sensitive, and a null type throws.
    */
   public static int trackTypeOf(String mimeType) {
      switch (mimeType.split("/")[0]) {
         case "audio":
            return 1;
         case "video":
            return 2;
         case "text":
            return 3;
         case "image":
            return 4;
         default:
            return -1;
      }
   }
}
