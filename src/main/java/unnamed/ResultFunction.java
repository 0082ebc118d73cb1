/*
 * One-argument Kotlin function type that maps a P1 value to an R result.
 */
package unnamed;

import kotlin.Function;

public interface ResultFunction<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
