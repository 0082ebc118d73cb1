package unnamed;

import com.google.gson.internal.JavaVersion;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionAccessFilterHelper {

  /**
   * Returns the first decision that is not INDECISIVE, in list order. An empty list, or one that
   * is INDECISIVE throughout, gives ALLOW.
   */
  public static DecisionProvider.Decision resolve(
          Class<?> type,
          List<DecisionProvider> providers
  ) {
    for (DecisionProvider provider : providers) {
      DecisionProvider.Decision decision = provider.getDecision();
      if (decision != DecisionProvider.Decision.INDECISIVE) {
        return decision;
      }
    }

    return DecisionProvider.Decision.ALLOW;
  }

  public abstract static class AccessChecker {
    /**
     * Returns whether the given reflection object can be accessed on the target.
     */
    public abstract boolean canAccess(Object target, AccessibleObject object);

    public AccessChecker() {
    }

    public static final AccessChecker instance;

    static {
      AccessChecker checker;
      // canAccess is looked up reflectively, and only on major version 9 or later.
      if (JavaVersion.getMajorJavaVersion() >= 9) {
        try {
          Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
          checker = new AccessChecker() {
            @Override
            public final boolean canAccess(Object target, AccessibleObject object) {
              try {
                return (Boolean)canAccessMethod.invoke(object, target);
              } catch (Exception e) {
                // Errors raised while invoking canAccess surface as RuntimeException, not as
                // false.
                throw new RuntimeException("Failed invoking canAccess", e);
              }
            }
          };
        } catch (NoSuchMethodException e) {
          checker = null;
        }
      } else {
        checker = null;
      }

      // If the lookup was skipped or failed, every access check returns true.
      if (checker == null) {
        checker = new AccessChecker() {
          @Override
          public final boolean canAccess(Object target, AccessibleObject object) {
            return true;
          }
        };
      }

      instance = checker;
    }
  }
}
