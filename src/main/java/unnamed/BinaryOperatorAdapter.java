/*
 * Exposes a Commons IO IOBinaryOperator as a java.util.function BinaryOperator: apply passes the
 * operator and both arguments to IoBinaryOperators.applyBinaryOperator, and andThen reuses the
 * default helper in BiFunction$_CC.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

import org.apache.commons.io.function.IOBinaryOperator;

public final class BinaryOperatorAdapter implements BinaryOperator {
    public final IOBinaryOperator operator;

    public BinaryOperatorAdapter(IOBinaryOperator operator) {
        this.operator = operator;
    }

    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object paramT1, Object paramT2) {
        return IoBinaryOperators.applyBinaryOperator(operator, paramT1, paramT2);
    }
}
