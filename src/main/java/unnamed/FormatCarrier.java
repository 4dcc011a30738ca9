/*
 * Mutable slot a reader fills with the format it read; null until filled.
 */
package unnamed;

/**
 * Receives the format a SampleReader reads.
 */
public final class FormatCarrier {
   public ClipSource.Format format;
}
