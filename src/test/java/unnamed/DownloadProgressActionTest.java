/*
 * Runs three DownloadProgressAction instances to completion with runBlocking. Each emits its item
 * to a shared collector, and each counter ends holding the running count 1, 2 or 3. Only the
 * actions built with true post a ProgressEvent, which carries the item's hash code (0 for null),
 * its number and the item itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;

public class DownloadProgressActionTest {
    @Test
    public void numbersItemsFromTheSharedCountAndPostsWhenAsked() throws Exception {
        List<Object> emitted = new ArrayList<>();
        List<ProgressEvent> events = new ArrayList<>();
        // Returning Unit lets the emit finish; ArrayList.add always returns true, so the null
        // branch never runs.
        FlowCollector<Object> scope = (item, c) -> emitted.add(item) ? Unit.INSTANCE : null;
        DownloadOwner owner = new DownloadOwner(events::add);
        MutableCounter[] counters = {new MutableCounter(), new MutableCounter(), new MutableCounter()};
        Object[] items = {"a", "b", null};
        for (int i = 0; i < 3; i++) {
            DownloadProgressAction action = new DownloadProgressAction(counters[i], owner, items[i], i > 0);
            // Each action is run to completion before the next one is built, so the numbers follow
            // the loop order.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> action.run(scope, c));
        }
        assertEquals(Arrays.asList(items), emitted);
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(counters[0].value, counters[1].value, counters[2].value));
        assertEquals(Arrays.asList(new ProgressEvent("b".hashCode(), 2, "b"), new ProgressEvent(0, 3, null)), events);
    }
}
