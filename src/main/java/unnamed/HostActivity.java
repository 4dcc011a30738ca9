/*
 * Activity that forwards permission results to its Delegate. The Delegate holds one listener at a
 * time and passes it every result until it returns true.
 */
package unnamed;

import android.app.Activity;

/**
 * An activity that asks Android for permissions and hands each answer to the listener.
 */
public final class HostActivity extends Activity implements PermissionActivity {
    public final Delegate delegate = new Delegate();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Asks for permissions; keeps the listener until it says it is done. */
    public final class Delegate {
        private PermissionResultListener listener;

        public void requestPermissions(String[] permissions, int requestCode, PermissionResultListener listener) {
            // A new request replaces any listener still waiting, so only the latest one hears
            // later results.
            this.listener = listener;
            HostActivity.this.requestPermissions(permissions, requestCode);
        }

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (listener != null && listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                // A listener that returns false is kept for further results.
                listener = null;
            }
        }
    }
}
