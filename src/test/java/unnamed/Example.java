/*
 * Prints a MappedSequentialList of string lengths and a PrivateFrame to show what their toString
 * returns.
 */
package unnamed;

import java.util.List;

/** The README example. */
public class Example {
    public static void main(String[] args) {
        System.out.println(new MappedSequentialList(List.of("a", "bb", "ccc"), s -> ((String) s).length()));
        System.out.println(new PrivateFrame("com.example", new byte[] {1, 2}));
    }
}
