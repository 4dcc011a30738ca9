/*
 * Tests HeaderMenuController in three roles: applying queued batches of menu item updates to a
 * toolbar, pausing and scheduling header updates on a worker looper, and working out nullability
 * and merged annotations for type bounds. The menu tests build a two-item toolbar whose ids are
 * stored in header.menuItemIds under "a" and "b", push batches of PendingElement onto the
 * controller's queue, and drain it. Elements that name a drawable are looked up through the
 * screen's element context, and their results show only after the main looper runs.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.HandlerThread;
import android.view.MenuItem;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.material.appbar.MaterialToolbar;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HeaderMenuControllerTest {
    private final MaterialToolbar toolbar = new MaterialToolbar(RuntimeEnvironment.getApplication());
    private final HeaderConfig header = new HeaderConfig();
    private final ScreenStackContext stack = new ScreenStackContext();
    /**
     * The same ScreenStackContext is passed as both constructor arguments.
     */
    private final HeaderMenuController menus = new HeaderMenuController(stack, stack);
    private final Drawable red = new ColorDrawable(1), blue = new ColorDrawable(2);

    private MenuItem item(String id) {
        return toolbar.getMenu().findItem(header.menuItemIds.get(id));
    }

    /**
     * Each call appends a batch holding one element to the back of the queue.
     */
    private void queue(String id, ElementConfig reference, Drawable icon, Boolean flag) {
        ((ObjectDeque) menus.queue).addLast(List.of(new PendingElement(id, reference, new MenuItemConfig(icon, flag))));
    }

    /**
     * Points the screen at header and the toolbar, registers the red drawable under the name
     * "red", and adds menu items 1 and 2 under the keys "a" and "b".
     */
    private void setUpMenu() {
        stack.screen.headerHolder = new ScreenRef(0, header);
        stack.screen.elementContext = new AudioContext();
        stack.screen.elementContext.elements.put("red", red);
        header.toolbarSource = () -> toolbar;
        for (int i = 1; i <= 2; i++) {
            toolbar.getMenu().add(0, i, 0, "item");
            // substring gives "a" for i=1 and "b" for i=2.
            header.menuItemIds.put("ab".substring(i - 1, i), i);
        }
    }

    @Test
    public void appliesBatchesOldestFirstOnceDeferredLookupsArrive() {
        setUpMenu();
        ((ObjectDeque) menus.queue).addLast(List.of(new PendingElement("a", null, new MenuItemConfig(blue, false)),
                new PendingElement("b", new ElementConfig("red", null), new MenuItemConfig(null, true)),
                new PendingElement("a", new ElementConfig(null, "red"), new MenuItemConfig(null, true))));
        queue("b", new ElementConfig(null, null), null, null);
        // Nothing from the first batch is visible after this drain, not even the blue icon, so the
        // batch is applied as a whole once its lookups finish.
        menus.drainQueue();
        assertNull(item("a").getIcon());
        shadowOf(getMainLooper()).idle();
        assertFalse(menus.running);
        // For item a the later entry wins: it ends red and visible, although the first entry gave
        // it blue and false.
        assertSame(red, item("a").getIcon());
        assertTrue(item("a").isVisible());
        // Item b ends with no icon: neither of its entries sets one.
        assertNull(item("b").getIcon());
    }

    @Test
    public void pausedBatchWaitsAndDetachedBatchIsDropped() {
        setUpMenu();
        // While paused, a drain leaves the batch in the queue; the first drain after unpausing
        // applies it.
        menus.paused = true;
        queue("a", null, red, null);
        menus.drainQueue();
        assertNull(item("a").getIcon());
        menus.paused = false;
        menus.drainQueue();
        assertSame(red, item("a").getIcon());

        // With no toolbar, the batch is dropped from the queue with no effect, and one line is
        // logged under the StackHeaderCoordinatorLayout tag.
        header.toolbarSource = () -> null;
        queue("a", null, blue, null);
        menus.drainQueue();
        assertTrue(((ObjectDeque) menus.queue).isEmpty());
        assertSame(red, item("a").getIcon());
        assertEquals(1, ShadowLog.getLogsForTag("StackHeaderCoordinatorLayout").size());
    }

    @Test
    public void runsHeaderUpdatesOnWorkerAndWarnsWhenLate() {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        // This constructor takes a React context, the worker's looper and a handler factory; its
        // context helper is the object whose enabled flag the asserts read.
        HeaderMenuController updates = new HeaderMenuController(new ReactApplicationContext(RuntimeEnvironment.getApplication()), thread.getLooper(), new HandlerFactory());
        ReactContextHelper helper = (ReactContextHelper) updates.contextHelper;
        ShadowLooper worker = shadowOf(thread.getLooper());

        // After pausing twice, once before and once after running is set, the worker leaves the
        // helper disabled.
        updates.setPaused(true);
        updates.running = true;
        updates.setPaused(true);
        worker.idle();
        assertFalse(helper.enabled);
        // An unpause followed by a pause leaves the helper enabled once the worker has run.
        updates.setPaused(false);
        updates.setPaused(true);
        worker.idle();
        assertTrue(helper.enabled);
        // With the worker keeping up, a second of main-looper time passes without any warning
        // being logged.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(ShadowLog.getLogsForTag("HeaderMenuController").isEmpty());

        // While the worker is paused, the scheduled update stays pending, so after a second the
        // controller logs one warning under its own tag.
        worker.pause();
        updates.scheduleHeaderUpdate(false, false);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, ShadowLog.getLogsForTag("HeaderMenuController").size());
        // Once the worker runs the pending update, the helper ends disabled.
        worker.unPause();
        worker.idle();
        assertFalse(helper.enabled);
        thread.quit();
    }

    /**
     * Builds a bound from a named type with the given nullability, a single annotation and
     * optional type arguments.
     */
    private static BoundType bound(String name, boolean nullable, String annotation, BoundType... arguments) {
        return new BoundType(new TypeDescriptor(name, nullable), null, new AnnotationSet(annotation), List.of(arguments));
    }

    /**
     * Builds a bound with no plain type, only a declaration spanning non-null T to nullable T,
     * plus one annotation.
     */
    private static BoundType platform(String annotation) {
        AnnotatedDeclaration range = new AnnotatedDeclaration(new TypeDescriptor("T", false), new TypeDescriptor("T", true));
        return new BoundType(null, range, new AnnotationSet(annotation), List.of());
    }

    /**
     * Wraps the bounds in a TypeParameterRef and passes it to extractNullability.
     */
    private static NullabilityResult of(BoundType... bounds) {
        return HeaderMenuController.extractNullability(new TypeParameterRef(Arrays.asList(bounds)));
    }

    @Test
    public void derivesNullabilityFromNonDefaultBounds() {
        BoundType any = bound("kotlin.Any", true, "A");
        // A lone nullable kotlin.Any, or a lone platform bound with an ordinary annotation, gives
        // no result.
        assertNull(of(any));
        assertNull(of(platform("A")));
        // With a nullable S added beside the Any, the result is NULLABLE and unqualified.
        NullabilityResult result = of(any, bound("S", true, "A"));
        assertTrue(result.kind == NullabilityKind.NULLABLE && !result.qualified);
        // One nullable bound and one non-null bound together give NOT_NULL.
        assertEquals(NullabilityKind.NOT_NULL, of(bound("S", true, "A"), bound("N", false, "A")).kind);
        // A platform bound annotated NotNull gives a qualified NOT_NULL; one annotated Nullable
        // gives NULLABLE.
        result = of(platform("NotNull"), platform("A"));
        assertTrue(result.kind == NullabilityKind.NOT_NULL && result.qualified);
        assertEquals(NullabilityKind.NULLABLE, of(platform("Nullable")).kind);
    }

    @Test
    public void collectsMergedAnnotationsRootFirst() {
        BoundType leaf = bound("String", false, "B");
        BoundType inner = bound("List", false, "Default", leaf);
        BoundType root = bound("Map", false, "A", inner, leaf);
        // Default annotations come lazily from the source and are merged in front of each bound's
        // own annotations.
        AnnotationSource source = new AnnotationSource(kotlin.LazyKt.lazy(() -> new AnnotationSet("Default")), new AnnotationHost(new AnnotationResolver()));
        // Only the annotation source is passed; every other constructor argument is null or false.
        List<AnnotatedEntry> entries = new HeaderMenuController(null, false, source, null, false).collectAnnotations(root);

        // Entries come root first, depth first: root, then inner, then the leaf under inner, then
        // the leaf under root.
        assertEquals(List.of(root, inner, leaf, leaf), entries.stream().map(e -> e.bound).toList());
        // Each entry points to the entry of its parent bound; the root's parent is null.
        assertEquals(Arrays.asList(null, entries.get(0), entries.get(1), entries.get(0)), entries.stream().map(e -> e.parent).toList());
        // The merged sets are: root [Default, A]; inner [Default], since its own Default is not
        // added twice; leaf [Default, B].
        assertEquals("[Default, A][Default][Default, B]", "" + entries.get(0).annotations + entries.get(1).annotations + entries.get(2).annotations);
    }
}
