/*
 * Checks that ValueSetKey equality and hash follow the set's contents whatever the insertion
 * order, and that a key never equals a non-key.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class ValueSetKeyTest {
    @Test
    public void keysAreEqualExactlyWhenTheirSetsAre() {
        HashSet<String> values = new HashSet<>(Arrays.asList("a", "b"));
        ValueSetKey key = new ValueSetKey(values);
        ValueSetKey same = new ValueSetKey(new HashSet<>(Arrays.asList("b", "a")));
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        values.add("c");
        // Adding c to the source set afterwards must change neither key, so key does not track
        // that set.
        assertEquals(key, same);
        assertNotEquals(key, new ValueSetKey(values));
        assertNotEquals(key, "a");
    }
}
