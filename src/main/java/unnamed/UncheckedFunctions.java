/*
 * Adapters between Commons IO's IOUnaryOperator and plain Java functions. asUnaryOperator wraps an
 * operator as a UnaryOperator. applyUnchecked uses Uncheck.apply, which rethrows an IOException as
 * UncheckedIOException. identityValue returns its input unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.function.UnaryOperator;

import org.apache.commons.io.function.IOUnaryOperator;
import org.apache.commons.io.function.Uncheck;

public final class UncheckedFunctions {

    public static UnaryOperator asUnaryOperator(IOUnaryOperator operator) {
        return new UncheckedUnaryOperator(operator);
    }

    public static Object applyUnchecked(IOUnaryOperator operator, Object input) {
        return Uncheck.apply(operator, input);
    }

    public static <T> IOUnaryOperator<T> identityOperator() {
        return new org.apache.commons.io.function.c(2);
    }

    public static Object identityValue(Object input) throws IOException {
        return input;
    }
}
