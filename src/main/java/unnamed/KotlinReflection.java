/*
 * Holds one shared Kotlin ReflectionFactory, preferring the full reflection implementation when it
 * can be loaded, plus a shared empty KClass array and a ClassReference factory.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.ClassReference;

public final class KotlinReflection {
    public static final ReflectionFactory factory;
    public static final KClass[] emptyClassArray;

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            // Loaded by name so the class also initialises when that implementation is absent; any
            // of the caught failures leaves the variable null.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // fall back to the basic factory below
        }
        // In that case the basic factory from the standard library is used instead.
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
        emptyClassArray = new KClass[0];
    }

    public static ClassReference createKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
