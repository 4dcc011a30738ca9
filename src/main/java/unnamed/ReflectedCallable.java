/*
 * callBy invokes the method with no receiver, so the method must be static. Reflective failures,
 * including exceptions thrown by the method itself, come out as ConstructionException.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * A static method called through reflection.
 */
public final class ReflectedCallable {
    private final Method method;

    public ReflectedCallable(Method method) {
        this.method = method;
    }

    public Object callBy(Object[] args) throws ConstructionException {
        try {
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new ConstructionException(e);
        }
    }
}
