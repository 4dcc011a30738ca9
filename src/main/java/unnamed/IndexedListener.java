/*
 * Receives each added or removed item together with its boxed index.
 */
package unnamed;

/**
 * Hears of items added to or removed from a session, with their index.
 */
public interface IndexedListener {
    void handleAdded(Integer index, ItemInfo item);

    void handleRemoved(Integer index, ItemInfo item);
}
