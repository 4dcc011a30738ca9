/*
 * Single-method callback that receives one value of any type.
 */
package unnamed;

/**
 * Takes values.
 */
public interface ValueSink {
    void accept(Object value);
}
