/*
 * Chains a three-argument IO function into a one-argument IO function, so the second is applied to
 * the first one's result.
 */
package unnamed;

import java.util.Objects;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class IOTriFunctions {
    public static IOTriFunction andThen(IOTriFunction ioTriFunction, IOFunction ioFunction) {
        // Only the following function is null-checked when composing; an IOException from either
        // step propagates unchanged.
        Objects.requireNonNull(ioFunction);
        return new FunctionAdapter(9, ioTriFunction, ioFunction);
    }

    public static Object apply(IOTriFunction ioTriFunction, IOFunction ioFunction, Object obj, Object obj2, Object obj3)
            throws IOException {
        return ioFunction.apply(ioTriFunction.apply(obj, obj2, obj3));
    }
}
