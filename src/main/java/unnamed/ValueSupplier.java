/*
 * Kotlin property type that is also a no-argument function, with get returning the value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public abstract interface ValueSupplier<V> extends KProperty<V>, Function0<V>
{

    V get();
}
