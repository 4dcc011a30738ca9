/*
 * Exercises TaggedTask, which pairs an integer tag with one target. Each test builds tasks over
 * one kind of target and calls a single method, such as allocate, accept, process, clearLogs or
 * onComplete. It then checks the effect on that target or on the shared seen list. Robolectric
 * runs the activities, SQLite and permission dialogs inside the JVM.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TaggedTaskTest {
    /**
     * JUnit builds a fresh test instance for each method, so every test starts with this list
     * empty.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void createsOrFailsToAllocate() throws Exception {
        try {
            // Tag 0 over a bare Class cannot build an instance, and the message carries the
            // class's toString, 'class ' prefix included.
            new TaggedTask(0, String.class).allocate();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Cannot allocate class java.lang.String", e.getMessage());
        }
        // Tags 3, 4 and 5 yield, in turn, an allocator's result, a new object from a no-argument
        // constructor and a static method's return value.
        assertEquals("a", new TaggedTask(3, (InstanceAllocator) () -> "a").createInstance());
        assertEquals(ArrayList.class, new TaggedTask(4, ArrayList.class.getConstructor()).createInstance().getClass());
        assertEquals(System.lineSeparator(), new TaggedTask(5, new ReflectedCallable(System.class.getMethod("lineSeparator"))).createInstance());
    }

    @Test
    public void queuesAndDispatchesDueItems() {
        PendingQueue queue = new PendingQueue(seen::add);
        new TaggedTask(10, queue).accept(new TimedItem("a", List.of(1), 2, 5));
        // Once the limit is 10, 'b' at 9 stays queued while 'c' at exactly 10 is dispatched, and
        // all three remain in entries.
        queue.limitTimeUs = 10;
        new TaggedTask(10, queue).accept(new TimedItem("b", List.of(), 3, 9));
        new TaggedTask(10, queue).accept(new TimedItem("c", List.of(), 4, 10));
        assertEquals(3, queue.entries.size());
        // Entry 0 holds the item's list [1] plus its third value, 2.
        assertEquals(List.of(1, 2), queue.entries.get(0).list);
        assertEquals(List.of(queue.entries.get(0), queue.entries.get(2)), seen);
        TimedItem item = new TimedItem("d", List.of(), 0, 0);
        // Over a bare ItemSink, tag 0 passes the very item on, unwrapped.
        new TaggedTask(0, (ItemSink) seen::add).accept(item);
        assertSame(item, seen.get(2));
    }

    @Test
    public void mapsWithKey() {
        // Each element is resolved with the same key, in order, so 1 gives k1 and 2 gives k2.
        assertEquals(List.of("k1", "k2"), new TaggedTask(0, new Resolver((k, v) -> "" + k + v)).mapAll("k", List.of(1, 2)));
    }

    @Test
    public void walksAllButSkippedNodes() {
        Element root = new Element() {}, skipped = new Element() {}, inner = new Element() {}, leaf = new Element() {};
        ElementNode tree = new ElementNode(root, false, List.of(
                new ElementNode(skipped, true, List.of(new ElementNode(inner, false, List.of()))),
                new ElementNode(leaf, false, List.of())));
        // The outer task wraps an inner one that feeds the sink, and the skipped node's whole
        // subtree, inner included, must stay unvisited.
        TaggedTask handler = new TaggedTask(0, new TaggedTask(0, (ValueSink) seen::add));
        assertEquals(VisitResult.CONTINUE, handler.process(tree, new VisitContext(handler), 0));
        assertEquals(List.of(root, leaf), seen);
    }

    @Test
    public void releasesAll() {
        ResourceHolder holder = new ResourceHolder();
        holder.resources.add(() -> seen.add(1));
        holder.resources.add(() -> seen.add(2));
        // It returns false, yet it must run every resource in insertion order and then empty the
        // list.
        assertFalse(new TaggedTask(0, holder).release());
        assertEquals(List.of(1, 2), seen);
        assertTrue(holder.resources.isEmpty());
    }

    @Test
    public void encodesTimes() {
        TimedState state = new TimedState();
        Record record = new Record();
        // Tag 9 writes its time as a big-endian long into bytes 0 to 7, and tag 0 writes into
        // bytes 8 to 15.
        new TaggedTask(9, state).scheduleAt(7, record);
        new TaggedTask(0, state).scheduleAt(8, record);
        assertEquals(7, ByteBuffer.wrap(record.bytes).getLong(0));
        assertEquals(8, ByteBuffer.wrap(record.bytes).getLong(8));
    }

    @Test
    public void clearsDroppedLogAndReschedulesEvents() {
        // The clock always returns 1234, which is the expected upload timestamp.
        EventStore store = new EventStore(RuntimeEnvironment.getApplication(), null, () -> 1234);
        SQLiteDatabase db = store.getDatabase();
        db.execSQL("INSERT INTO log_event_dropped VALUES ('full'), ('old')");
        db.execSQL("INSERT INTO events VALUES ('x'), ('y')");
        // Tag 15 over a StoreRef empties the dropped-event table and stamps the upload time from
        // the clock.
        new TaggedTask(15, new StoreRef(store)).clearLogs();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(1234, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
        // Tag 0 over an UploadTask hands each stored event to the callback with attempt 1 and
        // force false.
        new TaggedTask(0, new UploadTask(store, (r, attempt, force) -> seen.add(r.payload + attempt + force))).clearLogs();
        assertEquals(List.of("x1false", "y1false"), seen);
    }

    @Test
    public void completes() throws Exception {
        Intent intent = new Intent("go");
        // This is a static field, so the handler outlives the test.
        CommonUtils.intentHandler = seen::add;
        new TaggedTask(17, intent).onComplete(null);
        assertEquals(List.of(intent), seen);
        PendingSignal signal = new PendingSignal();
        new TaggedTask(18, signal).onComplete(null);
        assertTrue(signal.completion.isDone());
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // Scheduled an hour out, the future is still pending when onComplete under tag 0 cancels
        // it.
        ScheduledFuture<?> future = executor.schedule(() -> {}, 1, TimeUnit.HOURS);
        new TaggedTask(0, future).onComplete(null);
        assertTrue(future.isCancelled());
        executor.shutdown();
    }

    @Test
    public void asksQueuedPermissionsThroughHostActivity() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ReactApplicationContext host = new ReactApplicationContext(activity.getApplication());
        host.currentActivity = activity;
        PermissionRequester requester = new PermissionRequester(new HostHolder(host));
        for (String p : new String[] {"A", "B", "C", "D"}) {
            // All four requests are queued, but only A is asked first, and each later one waits
            // for the previous answer.
            requester.requestPermissions(new String[] {p}, seen::add);
        }
        assertAsked(activity, "A");
        // Request code 7 is not the requester's 13, so this result must be ignored.
        activity.onRequestPermissionsResult(7, new String[] {"A"}, new int[] {0});
        assertTrue(seen.isEmpty());
        answer(activity, "A", 0);
        assertEquals(List.of(Map.of("A", true)), seen);
        assertAsked(activity, "B");
        // With no current activity, B's denial also settles C and D as false without asking for
        // them.
        host.currentActivity = null;
        answer(activity, "B", -1);
        assertEquals(List.of(Map.of("A", true), Map.of("B", false), Map.of("C", false), Map.of("D", false)), seen);
        assertTrue(requester.queue.isEmpty());
    }

    /**
     * Delivers the result the system permission screen would send, where 0 means granted and -1
     * means denied.
     */
    private static void answer(Activity activity, String permission, int grant) {
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {grant}));
    }

    private static void assertAsked(Activity activity, String permission) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {permission}, request.requestedPermissions);
        assertEquals(13, request.requestCode);
    }
}
