/*
 * Wraps a set of values as a key whose equality and hash depend only on the set's contents, so two
 * keys built from equal sets match in hash-based collections. The constructor stores an
 * unmodifiable copy, so later changes to the caller's HashSet do not alter the key.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ValueSetKey {
    public static final String zeroString;

    public final Set set;

    static {
        HashSet set = new HashSet();
        new ValueSetKey(set);
        zeroString = Integer.toString(0, 36);
    }

    public ValueSetKey(HashSet values) {
        // Equality and hashing depend only on this set built from the values.
        this.set = Set.copyOf(values);
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            decide:
            {
                matched:
                {
                    if (other instanceof ValueSetKey) {

                        ValueSetKey that = (ValueSetKey) other;
                        if (this.set.equals(that.set)) {
                            break matched;
                        }
                    }

                    result = false;
                    break decide;
                }

                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Objects.hash on one element gives 31 + set.hashCode(). Keys with equal sets therefore
        // hash alike, as the equals contract requires.
        return Objects.hash(this.set);
    }
}
