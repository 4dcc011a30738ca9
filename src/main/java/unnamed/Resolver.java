/*
 * Holds only its scope, which is fixed at construction.
 */
package unnamed;

/**
 * Resolves lists of values in its scope.
 */
public final class Resolver {
    public final Scope scope;

    public Resolver(Scope scope) {
        this.scope = scope;
    }
}
