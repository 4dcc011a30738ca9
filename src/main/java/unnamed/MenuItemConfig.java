/*
 * Immutable pair of an icon and a nullable Boolean flag; a null flag means the flag is not set.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** What a menu item shows: its icon, and its visibility flag when it sets one. */
public final class MenuItemConfig {
    public final Drawable icon;
    public final Boolean flag;

    public MenuItemConfig(Drawable icon, Boolean flag) {
        this.icon = icon;
        this.flag = flag;
    }
}
