/*
 * Reflective view of a function: call it by positional arguments or an argument map, and read its
 * parameters, return type, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectFunction<R> extends Annotated {

    R call(Object... args);

    R callBy(Map<Object, ? extends Object> args);

    List<Object> getParameters();

    ReflectiveCallable getReturnType();

    List<Object> getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
