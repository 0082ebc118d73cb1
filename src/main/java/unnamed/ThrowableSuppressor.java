/*
 * Attaches one throwable to another as suppressed through reflection.
 * Throwable.addSuppressed(Throwable) is looked up once, when the nested holder class initializes,
 * and the method is reused on every call. If the lookup finds nothing, addSuppressedSafely does
 * nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

import lombok.SneakyThrows;

public class ThrowableSuppressor {

  /** Looks up Throwable.addSuppressed(Throwable) reflectively; null where it is not available. */
  public static final class SuppressMethodHolder {

    /**
     * Null when Throwable has no public addSuppressed method taking exactly one Throwable
     * parameter.
     */
    public static final Method addSuppressedMethod;

    static {
      Method[] methods = Throwable.class.getMethods();
      Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
      Method addMethod = null;
      for (Method m : methods) {
        if (Intrinsics.areEqual(m.getName(), "addSuppressed")) {
          Class<?>[] parameterTypes = m.getParameterTypes();
          Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
          if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
            addMethod = m;
            break;
          }
        }
      }
      addSuppressedMethod = addMethod;
      int length = methods.length;
      for (int i = 0; i < length; i++) {
        if (Intrinsics.areEqual(methods[i].getName(), "getSuppressed")) {
          break;
        }
      }
    }
  }

  /**
   * SneakyThrows lets the checked exceptions from Method.invoke escape without a throws clause;
   * both arguments are null-checked before anything is invoked.
   */
  @SneakyThrows
  public void addSuppressedSafely(Throwable cause, Throwable exception) {
    Intrinsics.checkNotNullParameter(cause, "cause");
    Intrinsics.checkNotNullParameter(exception, "exception");
    if (SuppressMethodHolder.addSuppressedMethod != null) {
      SuppressMethodHolder.addSuppressedMethod.invoke(cause, exception);
    }
  }
}
