/*
 * Both calls answer through argument.resolve. requestPermission answers after the requester
 * reports back, and checkPermission answers at once from the host context.
 */
package unnamed;

import android.content.pm.PackageManager;

/**
 * Module permission calls that answer through a CallArgument: whether the permission is granted.
 */
public final class PermissionHelper {
    public static void requestPermission(PermissionRequester permissions, CallArgument argument, String permission) {
        // Only one permission is asked, so the result map's entry for that permission is the
        // answer.
        permissions.requestPermissions(new String[]{permission}, results -> argument.resolve(results.get(permission)));
    }

    public static void checkPermission(PermissionRequester permissions, CallArgument argument, String permission) {
        argument.resolve(permissions.host.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }
}
