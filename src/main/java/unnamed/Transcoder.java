package unnamed;

/**
 * Turns an image from one encoding into another; made by a TranscoderProvider.
 */
public interface Transcoder {
}
