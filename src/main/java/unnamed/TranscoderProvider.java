/*
 * Factory contract producing an image transcoder for a given image kind and flag.
 */
package unnamed;

public interface TranscoderProvider {
    Transcoder createImageTranscoder(ImageKind imageKind, boolean flag);
}
