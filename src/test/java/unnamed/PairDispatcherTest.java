/*
 * Checks that PairDispatcher passes a pair's index and item to the session owner's listener, as an
 * add for kind 0 and as a removal for kind 2.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PairDispatcherTest {
    String heard = "";

    @Test
    public void kindZeroAddsOthersRemove() {
        Session session = new Session(new Session.Owner());
        session.owner.listener = new IndexedListener() {
            public void handleAdded(Integer index, ItemInfo item) { heard += "+" + index; }
            public void handleRemoved(Integer index, ItemInfo item) { heard += "-" + index; }
        };
        new PairDispatcher(session, Pair.create(3, new ItemInfo()), 0).run();
        new PairDispatcher(session, Pair.create(4, new ItemInfo()), 2).run();
        // heard records "+" for each add and "-" for each removal, followed by the index.
        assertEquals("+3-4", heard);
    }
}
