/*
 * Holds two element ids for a menu icon: directId for an immediate lookup and deferredId for one
 * done later.
 */
package unnamed;

/** A reference to the element giving a menu item's icon, found at once (directId) or later (deferredId). */
public final class ElementConfig {
    public final String directId;
    public final String deferredId;

    public ElementConfig(String directId, String deferredId) {
        this.directId = directId;
        this.deferredId = deferredId;
    }
}
