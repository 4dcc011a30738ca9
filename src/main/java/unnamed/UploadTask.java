/*
 * Pairs an EventStore with the Uploader that sends its events; both fields are set once in the
 * constructor.
 */
package unnamed;

/**
 * Uploads the events of a store.
 */
public final class UploadTask {
    public final EventStore store;
    public final Uploader uploader;

    public UploadTask(EventStore store, Uploader uploader) {
        this.store = store;
        this.uploader = uploader;
    }
}
