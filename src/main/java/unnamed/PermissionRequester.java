/*
 * Runs permission requests one at a time. While one request waits for its answer, pendingCallback
 * is set, and later requests wait in queue as (permissions, callback) pairs. A free request goes
 * to the current activity's delegate. When there is no host or no suitable activity, the request
 * is answered at once with every permission denied.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import kotlin.Pair;

/**
 * Asks for permissions through the current HostActivity, one request at a time.
 */
public final class PermissionRequester {
    public final HostHolder host;
    public final LinkedList<Pair> queue = new LinkedList<>();
    public PermissionCallback pendingCallback;

    public PermissionRequester(HostHolder host) {
        this.host = host;
    }

    /**
     * synchronized, so checking pendingCallback and then queueing or claiming the request happen
     * as one step.
     */
    public synchronized void requestPermissions(String[] permissions, PermissionCallback callback) {
        if (pendingCallback != null) {
            queue.add(new Pair<>(permissions, callback));
            return;
        }
        final Activity activity = host != null ? host.context.getCurrentActivity() : null;
        if (activity instanceof PermissionActivity) {
            pendingCallback = callback;
            ((HostActivity) activity).delegate.requestPermissions(permissions, 13, new TaggedTask(6, this));
            return;
        }
        // -1 is PERMISSION_DENIED, so every permission maps to false; asking for {CAMERA} gives
        // the callback {CAMERA=false}.
        final int[] denied = new int[permissions.length];
        Arrays.fill(denied, -1);
        callback.onResult(buildResult(permissions, denied));
    }

    /**
     * The LinkedHashMap keeps the asked order; a repeated name keeps its first place but takes the
     * later grant. grants must be at least as long as permissions.
     */
    public Map<String, Boolean> buildResult(String[] permissions, int[] grants) {
        final Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
