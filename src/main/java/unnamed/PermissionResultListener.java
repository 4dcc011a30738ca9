/*
 * Gets the request code and, index for index, each permission's grant result.
 */
package unnamed;

/**
 * Receives the answer to a permission request; true when it is done listening.
 */
public interface PermissionResultListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
