package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Looks up a public method by name and parameter types and invokes it reflectively,
 * optionally requiring that its return type fits a given type.
 *
 * @param <T> the class to run the reflection upon
 */
public final class ReflectiveMethod<T> {
  public final Class<?> type;
  public final String methodName;
  public final Class[] parameterTypes;

  public ReflectiveMethod(Class<?> type, String methodName, Class... parameterTypes) {
    this.type = type;
    this.methodName = methodName;
    this.parameterTypes = parameterTypes;
  }

  /**
   * Find and return the public method on the given class. Returns null if there is none or
   * if its return type does not fit the required type.
   *
   * @param instance the class to retrieve the method from
   * @return the method if it is found; returns null if not
   */
  public final Method findMethod(final Class<?> instance) {
    // A null name never matches anything.
    if (methodName == null) {
      return null;
    }

    final Method method = findPublicMethod(instance, methodName, parameterTypes);
    // A null type accepts any return type. Otherwise the return type must be assignable to type,
    // e.g. type Object accepts a String-returning method but type String rejects an
    // Object-returning one.
    return method != null && type != null && !type.isAssignableFrom(method.getReturnType()) ? null : method;
  }

  public static Method findPublicMethod(
      Class<?> clazz,
      String methodName,
      Class<?>[] parameterTypes) {
    if (clazz == null) {
      return null;
    }

    try {
      // A non-public class is skipped in favour of its superclass. Walking past Object reaches
      // null, which yields null.
      if ((clazz.getModifiers() & Modifier.PUBLIC) == 0) {
        return findPublicMethod(clazz.getSuperclass(), methodName, parameterTypes);
      }

      final Method method = clazz.getMethod(methodName, parameterTypes);
      return (method.getModifiers() & Modifier.PUBLIC) == 0 ? null : method;
    } catch (NoSuchMethodException ignored) {
      return null;
    }
  }

  /**
   * Invokes the method, rethrowing runtime exceptions of the call and wrapping checked ones.
   *
   * @param receiver the object that is being invoked on
   * @param params additional parameters to invoke the method with
   * @return the value of the method
   */
  public final Object invoke(T receiver, Object... params) {
    try {
      return invokeOrThrow(receiver, params);
    } catch (InvocationTargetException ite) {
      // Runtime exceptions from the called method are rethrown unchanged. Checked exceptions and
      // Errors are wrapped in an AssertionError with the original as cause.
      Throwable throwable = ite.getTargetException();
      if (throwable instanceof RuntimeException) {
        throw (RuntimeException) throwable;
      }
      Error error = new AssertionError("Unexpected exception");
      error.initCause(throwable);
      throw error;
    }
  }

  /** Similar to {@link #invoke}, but does nothing if the method is missing or inaccessible. */
  public final void invokeQuietly(Object receiver, Object... params) {
    try {
      // A missing method, a rejected return type or an inaccessible method is silently skipped.
      // Exceptions thrown by the method itself still propagate.
      final Method method = findMethod(receiver.getClass());
      if (method != null) {
        try {
          method.invoke(receiver, params);
        } catch (IllegalAccessException e) {
          // Inaccessible methods are skipped
        }
      }
    } catch (InvocationTargetException e) {
      final Throwable savedE = e.getTargetException();
      if (savedE instanceof RuntimeException) {
        throw (RuntimeException) savedE;
      }
      Error error = new AssertionError("Unexpected exception");
      error.initCause(savedE);
      throw error;
    }
  }

  /** Similar to {@link #invoke}, but checked exceptions will not be wrapped. */
  public final Object invokeOrThrow(T target, Object... params) throws InvocationTargetException {
    // A missing method is reported as an AssertionError, not a checked exception.
    final Method method = findMethod(target.getClass());
    if (method == null) {
      throw new AssertionError("Method " + methodName + " not supported for object " + target);
    }

    try {
      return method.invoke(target, params);
    } catch (IllegalAccessException e) {
      Error error = new AssertionError("Unexpectedly could not call: " + method);
      error.initCause(e);
      throw error;
    }
  }
}
