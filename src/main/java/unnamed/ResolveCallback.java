/*
 * Carries what one pending element's lookup needs to finish: its slot index, the results array,
 * the batch, the remaining count and the resolving flag. All of these are passed on unchanged to
 * HeaderMenuController.resolveElement.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

/** Hands a lookup's answer, the element's icon, to resolveElement for its slot. */
public final class ResolveCallback {
    private final int index;
    private final PendingElement element;
    private final ResolvedMenuUpdate[] resolved;
    private final HeaderMenuController controller;
    private final List batch;
    private final MutableCounter remaining;
    private final FlagHolder resolving;

    public ResolveCallback(int index, PendingElement element, ResolvedMenuUpdate[] resolved, HeaderMenuController controller, List batch, MutableCounter remaining, FlagHolder resolving) {
        this.index = index;
        this.element = element;
        this.resolved = resolved;
        this.controller = controller;
        this.batch = batch;
        this.remaining = remaining;
        this.resolving = resolving;
    }

    public void invoke(Object icon) {
        // The icon is cast to Drawable, so any other type fails here, while null passes through;
        // the element's own flag is kept.
        MenuItemConfig config = new MenuItemConfig((Drawable) icon, element.config.flag);
        HeaderMenuController.resolveElement(resolved, controller, batch, remaining, resolving, index, config);
    }
}
