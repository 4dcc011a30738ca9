/*
 * Static helpers for mapping lists and for forwarding intents to the handler the host sets.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Helpers shared by the library's classes.
 */
public final class CommonUtils {
    /** Takes the intents handed on; set by the host. */
    public static Consumer<Intent> intentHandler;

    public static List<Object> mapEach(List<?> list, Function<Object, Object> function) {
        // The list is sized to the input, and the results keep input order, one per element, nulls
        // included.
        final List<Object> mapped = new ArrayList<>(list.size());
        for (Object value : list) {
            mapped.add(function.apply(value));
        }
        return mapped;
    }

    public static void handleIntent(Intent intent) {
        // intentHandler must be set first; while it is null this throws a NullPointerException.
        intentHandler.accept(intent);
    }
}
