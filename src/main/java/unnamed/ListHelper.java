/*
 * combine returns a new list holding values and then extra, and leaves the given list unchanged;
 * extra may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class ListHelper {
    public static List<Object> combine(List<Object> values, Object extra) {
        final List<Object> list = new ArrayList<>(values);
        list.add(extra);
        return list;
    }
}
