/*
 * Holds a one-sample clip's format, the dispatcher for its events, and its load state: sampleData
 * and sampleSize once loaded, plus loadingFinished and errorsSuppressed, both false until set.
 */
package unnamed;

/**
 * The source of a one-sample clip: its format, the loaded sample and how loading went.
 */
public final class ClipSource {
   public final Events eventDispatcher;
   public final Format format;
   /**
    * Each source owns its own Loader, created together with it.
    */
   public final Loader loader = new Loader();
   public boolean errorsSuppressed;
   public boolean loadingFinished;
   public byte[] sampleData;
   public int sampleSize;

   public ClipSource(Format format, Events eventDispatcher) {
      this.format = format;
      this.eventDispatcher = eventDispatcher;
   }

   /** A sample format. */
   public static final class Format {
      public final String mimeType;

      public Format(String mimeType) {
         this.mimeType = mimeType;
      }
   }

   /** Receives the clip's media events. */
   public interface Events {
      void formatChanged(int trackType, Format format, int reason, Object data, long timeUs);
   }

   /** Loads the sample and keeps the error its load failed with. */
   public static final class Loader {
      /**
       * Null means no failure is recorded; throwIfFailed rethrows this same exception object.
       */
      public RuntimeException error;

      public final void throwIfFailed() {
         if (this.error != null) {
            throw this.error;
         }
      }
   }
}
