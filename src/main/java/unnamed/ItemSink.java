/*
 * One method, offer, through which each timed item is passed on.
 */
package unnamed;

/**
 * Takes timed items.
 */
public interface ItemSink {
    void offer(TimedItem item);
}
