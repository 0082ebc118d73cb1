/*
 * Marker for an eight-parameter Kotlin function type returning R; it declares no invoke method
 * itself.
 */
package unnamed;

import kotlin.Function;

public interface OctaFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R> {}
