/*
 * Makes one object per call; createInstance may fail with any of five checked exceptions,
 * ConstructionException among them.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates an instance.
 */
public interface InstanceFactory {
    Object createInstance() throws CloneNotSupportedException, IllegalAccessException, InstantiationException, InvocationTargetException, ConstructionException;
}
