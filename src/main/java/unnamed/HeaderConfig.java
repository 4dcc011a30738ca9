/*
 * Tracks a header's element visibility and applies it to the toolbar menu. applyFlag records a
 * flag and reports whether it changed, then commitFlag pushes the stored flag to the matching menu
 * item.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashMap;
import java.util.Map;

/** A screen header: its toolbar, its menu item ids by element id, and the elements' visibility. */
public final class HeaderConfig {
    public HeaderToolbarSource toolbarSource;
    public final MenuBinder menuBinder = new MenuBinder();
    public final Map<String, Integer> menuItemIds = new HashMap<>();
    public final Map<String, Boolean> visible = new HashMap<>();

    /** Gives the key to commit when the element's flag changed, else null. */
    public String applyFlag(MaterialToolbar toolbar, String id, Boolean flag) {
        // put returns the previous flag, so first use or a change gives id, and the same flag
        // again gives null.
        return flag.equals(visible.put(id, flag)) ? null : id;
    }

    public void commitFlag(MaterialToolbar toolbar, String key) {
        Integer itemId = menuItemIds.get(key);
        MenuItem item = itemId != null ? toolbar.getMenu().findItem(itemId) : null;
        // Keys without a menu item id, and ids missing from the menu, are skipped.
        if (item != null) {
            item.setVisible(visible.get(key));
        }
    }
}
