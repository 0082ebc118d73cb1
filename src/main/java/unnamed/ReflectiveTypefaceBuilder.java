/*
 * Builds a Typeface from one font family by invoking the non-public
 * Typeface.createFromFamiliesWithDefault through reflection, using the inherited componentType and
 * createMethod fields.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceBuilder
extends FamilyTypefaceBuilder {
    @Override
    public final Typeface createTypeface(Object family) {
        try {
            // A one-element array of the component type matches the reflected array parameter
            // exactly; the call also passes "sans-serif" and -1 twice, and reflection failures are
            // rethrown as unchecked RuntimeException.
            Object families = Array.newInstance(this.componentType, 1);
            Array.set(families, 0, family);
            return (Typeface)this.createMethod.invoke(null, families, "sans-serif", -1, -1);
        }
        catch (IllegalAccessException illegalAccessException) {
            throw new RuntimeException(illegalAccessException);
        }
        catch (InvocationTargetException invocationTargetException) {
            throw new RuntimeException(invocationTargetException);
        }
    }

    @Override
    public final Method getCreateFromFamiliesMethod(Class<?> clazz) throws NoSuchMethodException {
        Object families = Array.newInstance(clazz, 1);
        Class<?>[] classArray = new Class[]{families.getClass(), String.class, Integer.TYPE, Integer.TYPE};
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", classArray);
        method.setAccessible(true);
        return method;
    }
}
