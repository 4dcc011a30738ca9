/*
 * Holds one event's payload text, matching the events table's payload column.
 */
package unnamed;

/**
 * A stored event.
 */
public final class EventRecord {
    public final String payload;

    public EventRecord(String payload) {
        this.payload = payload;
    }
}
