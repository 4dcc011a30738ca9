/*
 * Holds one event store, fixed at construction.
 */
package unnamed;

/**
 * Refers to an event store.
 */
public final class StoreRef {
    public final EventStore store;

    public StoreRef(EventStore store) {
        this.store = store;
    }
}
