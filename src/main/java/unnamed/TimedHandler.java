/*
 * scheduleAt gets a time and the record that goes with it.
 */
package unnamed;

/**
 * Handles a record at a time.
 */
public interface TimedHandler {
    void scheduleAt(long timeUs, Record record);
}
