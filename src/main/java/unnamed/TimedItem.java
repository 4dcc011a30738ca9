/*
 * Immutable; values is kept as given, not copied, and extra is held apart from it rather than
 * appended.
 */
package unnamed;

import java.util.List;

/**
 * Values under a key at a time, with one extra value.
 */
public final class TimedItem {
    public final Object key;
    public final List<Object> values;
    public final Object extra;
    public final long timeUs;

    public TimedItem(Object key, List<Object> values, Object extra, long timeUs) {
        this.key = key;
        this.values = values;
        this.extra = extra;
        this.timeUs = timeUs;
    }
}
