/*
 * Implements many callback interfaces in one class: kind picks the behavior a call takes, and
 * target holds the object that behavior acts on, cast to whatever type the chosen branch needs.
 * Each kind must be paired with a target of the matching type, or the cast throws
 * ClassCastException. Branches queue timed items, map lists, create instances reflectively, clear
 * or reschedule stored log events, walk element trees, react to task completion and chain runtime
 * permission requests one at a time.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import kotlin.Pair;

public final class TaggedTask implements NodeHandler, ElementVisitor, PairMapper, InstanceFactory, PermissionResultListener, ReleaseHook, ValueSink, TimedHandler, UnitOfWork, InstanceAllocator, CompletionListener, EventSink {
    /**
     * Methods that switch on kind use it to pick a branch; the others ignore it.
     */
    public final int kind;
    public final Object target;

    public TaggedTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object allocate() {
        final Class type = (Class) this.target;
        // Always throws, naming the class held in target.
        throw new IllegalArgumentException(Texts.concat("Cannot allocate ", type));
    }

    @Override
    public void accept(final Object obj) {
        switch (this.kind) {
            case 10: {
                final PendingQueue queue = (PendingQueue) this.target;
                final TimedItem item = (TimedItem) obj;
                final QueuedItem queued = new QueuedItem(item.key, ListHelper.combine(item.values, item.extra));
                queue.entries.add(queued);
                // Every item is stored in entries, but it is dispatched only when no limit is set
                // or its timeUs is at or past the limit: with a limit of 5000, an item at 5000 is
                // dispatched and one at 4999 is only stored.
                final long limit = queue.limitTimeUs;
                // -9223372036854775807L means no limit is set, so every item is dispatched
                if (limit == -9223372036854775807L || item.timeUs >= limit) {
                    queue.dispatch(queued);
                }
                return;
            }
            default:
                ((ItemSink) this.target).offer((TimedItem) obj);
                return;
        }
    }

    @Override
    public Object mapAll(final Object key, final Object source) {
        final Resolver resolver = (Resolver) this.target;
        final List list = (List) source;
        final Scope scope = resolver.scope;
        // Each list element is mapped through a new BoundTask bound to the resolver's scope and
        // this key, and the mapped result is returned.
        return CommonUtils.mapEach(list, new BoundTask(scope, 11, key));
    }

    @Override
    public void acceptWith(final Element element, final VisitContext context) {
        ((ValueSink) this.target).accept(element);
    }

    public final Object createInstance() throws CloneNotSupportedException, IllegalAccessException, InstantiationException, InvocationTargetException, ConstructionException {
        // Kind 3 defers to another allocator, kind 4 calls a constructor reflectively with no
        // arguments, and any other kind calls a reflected callable with no arguments.
        switch (this.kind) {
            case 3:
                return ((InstanceAllocator) this.target).allocate();
            case 4:
                return ((Constructor) this.target).newInstance(null);
            default:
                return ((ReflectedCallable) this.target).callBy(EmptyArgs.NONE);
        }
    }

    @Override
    public final boolean release() {
        // Returns false whatever the release does.
        ResourceHolder.releaseAll((ResourceHolder) this.target);
        return false;
    }

    @Override
    public final void scheduleAt(final long n, final Record record) {
        final TimedState state = (TimedState) this.target;
        // Kind 9 encodes with the first codec method and any other kind with the second; both
        // write into the state's buffer.
        switch (this.kind) {
            case 9:
                TimeCodec.encodeFirst(n, record, state.buffer);
                return;
            default:
                TimeCodec.encodeSecond(n, record, state.buffer);
                return;
        }
    }

    @Override
    public final Object clearLogs() {
        switch (this.kind) {
            case 15: {
                final EventStore store = ((StoreRef) this.target).store;
                final SQLiteDatabase database = store.getDatabase();
                // Both statements run in one transaction, so the dropped-event rows are deleted
                // and the upload time updated together; if setTransactionSuccessful is not
                // reached, endTransaction in finally rolls both back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current clock time is concatenated into the SQL as the new last upload
                    // time.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                final UploadTask task = (UploadTask) this.target;
                // Every record the query returns is handed back to the uploader with 1 and false.
                for (EventRecord record : task.store.queryAll(new QueryFunction(22))) {
                    task.uploader.schedule(record, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final Object process(final ElementNode node, final VisitContext context, final int level) {
        final ElementVisitor visitor = (ElementVisitor) this.target;
        final VisitResult result = VisitResult.CONTINUE;
        // A skipped node ends here with CONTINUE, so neither it nor its children are visited;
        // otherwise its element is visited before its children are walked.
        if (node.isSkipped()) {
            return result;
        }
        visitor.acceptWith(node.element, context);
        NodeWalker.walk(node, context, level, new ChildFilter(0));
        return result;
    }

    @Override
    public final void onComplete(final TaskResult task) {
        switch (this.kind) {
            // Kind 17 handles the intent, kind 18 completes the pending signal with null, and any
            // other kind cancels the scheduled future without interrupting it if running.
            case 17:
                CommonUtils.handleIntent((Intent) this.target);
                return;
            case 18:
                ((PendingSignal) this.target).completion.complete(null);
                return;
            default:
                ((ScheduledFuture<?>) this.target).cancel(false);
                return;
        }
    }

    @Override
    public final boolean onRequestPermissionsResult(final int n, final String[] original, final int[] result) {
        final PermissionRequester requester = (PermissionRequester) this.target;
        original.getClass();
        result.getClass();
        // Only request code 13 is handled; any other code returns false without touching the
        // requester.
        if (n != 13) {
            return false;
        }
        // Under the requester's lock the waiting callback receives this result and is cleared, and
        // the next queued (permissions, callback) pair, if any, is started.
        synchronized (requester) {
            final PermissionCallback callback = requester.pendingCallback;
            if (callback == null) {
                // A result arriving with no waiting callback throws.
                throw new IllegalArgumentException("Required value was null.");
            }
            callback.onResult(requester.buildResult(original, result));
            requester.pendingCallback = null;
            final Pair pair = (Pair) requester.queue.poll();
            if (pair != null) {
                final HostHolder host = requester.host;
                Activity currentActivity;
                if (host != null) {
                    currentActivity = host.context.getCurrentActivity();
                } else {
                    currentActivity = null;
                }
                PermissionActivity permissionActivity = null;
                if (currentActivity instanceof PermissionActivity) {
                    permissionActivity = (PermissionActivity) currentActivity;
                }
                final Object nextCallback = pair.getSecond();
                // When the current activity can ask, the next callback becomes pending and its
                // request goes out with code 13 and a listener on this requester, so its result
                // comes back through this method; this path returns false.
                if (permissionActivity != null) {
                    requester.pendingCallback = (PermissionCallback) nextCallback;
                    final String[] array = (String[]) pair.getFirst();
                    final TaggedTask taggedTask = new TaggedTask(6, requester);
                    ((HostActivity) permissionActivity).delegate.requestPermissions(array, 13, taggedTask);
                    return false;
                }
                // No activity can ask, so this and every queued request is answered as denied
                final String[] permissions = (String[]) pair.getFirst();
                // Every requested permission is reported as PERMISSION_DENIED, so a pair asking
                // for 2 permissions gets a result built from {-1, -1}.
                final int length = permissions.length;
                final int[] denied = new int[length];
                for (int i = 0; i < length; i++) {
                    denied[i] = PackageManager.PERMISSION_DENIED;
                }
                ((PermissionCallback) nextCallback).onResult(requester.buildResult(permissions, denied));
                for (Pair queued : requester.queue) {
                    final PermissionCallback queuedCallback = (PermissionCallback) queued.getSecond();
                    final String[] queuedPermissions = (String[]) queued.getFirst();
                    final int queuedLength = queuedPermissions.length;
                    final int[] queuedDenied = new int[queuedLength];
                    for (int i = 0; i < queuedLength; i++) {
                        queuedDenied[i] = PackageManager.PERMISSION_DENIED;
                    }
                    queuedCallback.onResult(requester.buildResult(queuedPermissions, queuedDenied));
                }
                // The queue is emptied only after each queued callback has been answered with
                // denials.
                requester.queue.clear();
            }
            // True is returned when no new request was started, whether or not a pair was waiting.
            return true;
        }
    }
}
