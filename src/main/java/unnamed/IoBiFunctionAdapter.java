/*
 * Exposes a commons-io IOBiFunction as a java.util.function.BiFunction: apply passes the held
 * function and both arguments to IOStream.g0 and returns its result, and andThen hands this
 * adapter and the follow-up function to BiFunction$_CC.$default$andThen.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOStream;

public final class IoBiFunctionAdapter implements BiFunction {
    public final IOBiFunction function;

    public IoBiFunctionAdapter(IOBiFunction function) {
        this.function = function;
    }

    public final BiFunction andThen(Function after) {
        return BiFunction$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object t, Object u) {
        return IOStream.g0(function, t, u);
    }
}
