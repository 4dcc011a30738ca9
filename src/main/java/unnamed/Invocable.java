/*
 * Describes a reflective member's signature and invokes it with an argument array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Invocable {
    List getParameters();
    Member getMember();
    boolean isVarArgs();
    /**
     * Callers must handle these checked reflection exceptions.
     */
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;
    Type getReturnType();
}
