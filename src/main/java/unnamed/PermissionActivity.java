package unnamed;

/**
 * An activity that can ask for permissions.
 */
public interface PermissionActivity {
}
