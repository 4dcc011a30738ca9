/*
 * Checks that PrivateFrame compares the owner string and data bytes by content for equality and
 * hash code, and that toString shows only the owner.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class PrivateFrameTest {
    @Test
    public void comparesOwnerAndDataByContent() {
        PrivateFrame frame = new PrivateFrame("com.example", new byte[] {1, 2});
        PrivateFrame same = new PrivateFrame("com.example", new byte[] {1, 2});
        // The two frames hold separate arrays with equal bytes, so equals must compare the
        // contents and not the array identity.
        assertEquals(frame, same);
        assertEquals(frame.hashCode(), same.hashCode());
        assertNotEquals(frame, new PrivateFrame("org.example", new byte[] {1, 2}));
        assertNotEquals(frame, new PrivateFrame("com.example", new byte[] {1, 3}));
        assertEquals("PRIV: owner=com.example", frame.toString());
    }
}
