/*
 * Immutable; all three fields are set once in the constructor and exposed directly, with no null
 * checks.
 */
package unnamed;

/** A menu element waiting to be applied: its id, an optional reference to look up, and its config. */
public final class PendingElement {
    public final String id;
    public final ElementConfig reference;
    public final MenuItemConfig config;

    public PendingElement(String id, ElementConfig reference, MenuItemConfig config) {
        this.id = id;
        this.reference = reference;
        this.config = config;
    }
}
