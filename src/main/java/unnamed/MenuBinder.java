/*
 * applyItemConfig sets the menu item's icon from the config, including a null icon.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.appbar.MaterialToolbar;

/** Applies a menu element's config to its toolbar menu item. */
public final class MenuBinder {
    public static void applyItemConfig(MaterialToolbar toolbar, MenuItem item, MenuItemConfig config) {
        item.setIcon(config.icon);
    }
}
