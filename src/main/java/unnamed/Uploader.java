/*
 * Schedules the upload of one event record, given an attempt number and a force flag.
 */
package unnamed;

/**
 * Uploads stored events.
 */
public interface Uploader {
    void schedule(EventRecord record, int attempt, boolean force);
}
