/*
 * Base for frames; each subclass passes its frame id up once, and the id never changes.
 */
package unnamed;

/**
 * A metadata frame, known by its id (such as "PRIV").
 */
public abstract class MetadataFrame {
   public final String id;

   public MetadataFrame(String id) {
      this.id = id;
   }
}
