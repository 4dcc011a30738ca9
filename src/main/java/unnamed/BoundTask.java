/*
 * Function that resolves each value under the fixed key through scope.resolve, so it can be passed
 * to CommonUtils.mapEach to resolve a whole list.
 */
package unnamed;

import java.util.function.Function;

/**
 * Resolves a value in a scope under a bound key; kind 11 is the only one used.
 */
public final class BoundTask implements Function<Object, Object> {
    public final Scope scope;
    public final int kind;
    public final Object key;

    public BoundTask(Scope scope, int kind, Object key) {
        this.scope = scope;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object apply(Object value) {
        return scope.resolve(key, value);
    }
}
