package unnamed;

/**
 * An item of a session, as reported to its IndexedListener.
 */
public final class ItemInfo {
}
