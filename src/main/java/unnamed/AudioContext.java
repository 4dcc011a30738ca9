/*
 * Maps element ids to elements; ElementLookup reads it by id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The elements menu items can refer to, by id. */
public final class AudioContext {
    public final Map<String, Object> elements = new HashMap<>();
}
