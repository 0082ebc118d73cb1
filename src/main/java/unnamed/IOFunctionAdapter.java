/*
 * Exposes a Commons IO IOFunction as a java.util.function Function: apply passes the function and
 * its argument to IOStream.T, while andThen and compose reuse the default helpers in Function$_CC.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOStream;

public final class IOFunctionAdapter implements Function {
    public final IOFunction function;

    public IOFunctionAdapter(IOFunction function) {
        this.function = function;
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object object) {
        return IOStream.T(function, object);
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
