/*
 * Supplies the header's toolbar; callers must handle null when none is attached.
 */
package unnamed;

import com.google.android.material.appbar.MaterialToolbar;

/** Gives a header's toolbar, or null while none is attached. */
public interface HeaderToolbarSource {
    MaterialToolbar getToolbar();
}
