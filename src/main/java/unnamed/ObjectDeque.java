/*
 * A first-in first-out ring of slots: size counts the elements, and slot (head + i) % length holds
 * the i-th oldest.
 */
package unnamed;

/** A first-in first-out queue in a growing ring of slots; elements[head] is the oldest. */
public final class ObjectDeque {
    public Object[] elements = new Object[8];
    public int head;
    public int size;

    public boolean isEmpty() {
        return size == 0;
    }

    public void addLast(Object element) {
        // When the ring is full, it is unrolled oldest first into an array twice as large, and
        // head is reset to 0. Because size equals length here, % size is the same as % length.
        // With 8 slots and head at 6, slots 6, 7 and 0 to 5 become 0 to 7, and the new element
        // lands at 8.
        if (size == elements.length) {
            Object[] grown = new Object[size * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = elements[(head + i) % size];
            }
            elements = grown;
            head = 0;
        }
        elements[(head + size++) % elements.length] = element;
    }

    public Object removeFirst() {
        Object first = elements[head];
        elements[head] = null;
        head = (head + 1) % elements.length;
        size--;
        return first;
    }
}
