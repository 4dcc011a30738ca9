/*
 * Immutable pair; the list is kept as given, not copied, so later changes to it show.
 */
package unnamed;

import java.util.List;

/**
 * A list of values under a key.
 */
public final class QueuedItem {
    public final Object key;
    public final List<Object> list;

    public QueuedItem(Object key, List<Object> list) {
        this.key = key;
        this.list = list;
    }
}
