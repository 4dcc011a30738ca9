/*
 * results maps each asked permission to true when it was granted.
 */
package unnamed;

import java.util.Map;

/**
 * Receives whether each asked permission was granted.
 */
public interface PermissionCallback {
    void onResult(Map<String, Boolean> results);
}
