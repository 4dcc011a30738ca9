package unnamed;

/**
 * The kind of image a TranscoderProvider is asked for.
 */
public final class ImageKind {
}
