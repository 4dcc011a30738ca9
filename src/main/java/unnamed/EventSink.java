/*
 * Single-method receiver that takes each event as a plain Object.
 */
package unnamed;

/**
 * Takes events.
 */
public interface EventSink {
    void accept(Object event);
}
