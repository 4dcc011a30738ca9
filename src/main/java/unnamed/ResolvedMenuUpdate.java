/*
 * Immutable pair of a menu item id and the config to apply to it.
 */
package unnamed;

/** A menu element ready to apply. */
public final class ResolvedMenuUpdate {
    public final String id;
    public final MenuItemConfig config;

    public ResolvedMenuUpdate(String id, MenuItemConfig config) {
        this.id = id;
        this.config = config;
    }
}
