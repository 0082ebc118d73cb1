/*
 * Joins a Kotlin property reference with a two-argument function and adds a finish hook.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public interface Finishable<D, E, V> extends KProperty<V>, Function2<D, E, V> {
    void finish();
}
