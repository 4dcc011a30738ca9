/*
 * Checks that both mapped list views, sequential over a LinkedList and random access over a fixed
 * list, map each word to its length, can be iterated backwards from the end, and reject set and
 * remove.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import java.util.function.Function;
import org.junit.Test;

public class MappingListIteratorTest {
    @Test
    public void walksMappedValuesBothWaysAndRefusesChanges() {
        List<String> words = Arrays.asList("a", "bb", "ccc");
        Function<String, Integer> length = String::length;
        for (List view : Arrays.asList(new MappedSequentialList(new LinkedList<>(words), length),
                new MappedRandomAccessList(words, length))) {
            assertEquals(Arrays.asList(1, 2, 3), new ArrayList<>(view));
            // listIterator(3) starts after the last element, so previous returns 3, 2 and then 1.
            ListIterator it = view.listIterator(3);
            assertEquals(3, it.previous());
            assertEquals(2, it.previous());
            assertEquals(1, it.previous());
            assertFalse(it.hasPrevious());
            // set and remove both throw, so the views are read-only even through their iterators.
            assertThrows(UnsupportedOperationException.class, () -> it.set(5));
            assertThrows(UnsupportedOperationException.class, it::remove);
        }
    }
}
