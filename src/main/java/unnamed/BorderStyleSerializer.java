package unnamed;

/**
 * Serializes BorderStyle values; its one instance is BorderStyle.SERIALIZER.
 */
public final class BorderStyleSerializer {
}
