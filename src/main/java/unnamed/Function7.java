/*
 * Marks a Kotlin function type taking seven arguments T1 to T7 and returning R.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface Function7<T1, T2, T3, T4, T5, T6, T7, R> extends FunctionBase<R> {
}
