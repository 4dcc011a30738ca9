/*
 * Reads the element map directly; an unknown id gives null.
 */
package unnamed;

/** Finds a referenced element at once. */
public final class ElementLookup {
    public static Object find(AudioContext context, String id) {
        return context.elements.get(id);
    }
}
