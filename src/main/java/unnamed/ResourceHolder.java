/*
 * releaseAll releases every hook in order, ignores their results, and then empties the list; a
 * hook that throws stops the loop and leaves the list intact.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds resources until they are released.
 */
public final class ResourceHolder {
    public final List<ReleaseHook> resources = new ArrayList<>();

    public static void releaseAll(ResourceHolder holder) {
        for (ReleaseHook resource : holder.resources) {
            resource.release();
        }
        holder.resources.clear();
    }
}
