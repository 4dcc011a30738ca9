/*
 * Both methods take the target object and the index of the property to act on.
 */
package unnamed;

/**
 * Reads and writes a record's properties by their index.
 */
public interface PropertyAccessor {
    Object __pika$PropertyGet(Object obj, int index);

    void __pika$PropertySet(Object obj, int index, Object value);
}
