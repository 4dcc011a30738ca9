/*
 * Carries the PermissionRequester given at construction; because the field is final,
 * getPermissions returns that same instance every time.
 */
package unnamed;

/**
 * What the host hands a module: the permission requester its permission calls go through.
 */
public final class AppContext {
    private final PermissionRequester permissions;

    public AppContext(PermissionRequester permissions) {
        this.permissions = permissions;
    }

    /** The permission requester. */
    public PermissionRequester getPermissions() {
        return permissions;
    }
}
