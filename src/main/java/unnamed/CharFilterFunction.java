/*
 * Adapts an UncheckedFilterWriter to two commons-io functional interfaces. The one-argument apply
 * takes a Character. The three-argument apply takes a CharSequence with start and end offsets.
 * Each passes its arguments, together with the writer, to a static helper on UncheckedFilterWriter
 * and returns that helper's result. The andThen, compose and asFunction methods hand this instance
 * to helper classes, which build the combined functions.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class CharFilterFunction implements IOFunction, IOTriFunction {

    /**
     * The writer that both apply forms pass on. It is fixed at construction.
     */
    public final UncheckedFilterWriter writer;

    public CharFilterFunction(final UncheckedFilterWriter writer) {
        this.writer = writer;
    }

    @Override
    public final IOConsumer andThen(final Consumer consumer) {
        return org.apache.commons.io.function.g.a(this, consumer);
    }

    @Override
    public final IOConsumer andThen(final IOConsumer consumer) {
        return org.apache.commons.io.function.g.b(this, consumer);
    }

    @Override
    public final Object apply(final Object t) {
        // This cast unboxes the argument. A non-Character argument throws ClassCastException, and
        // null throws NullPointerException.
        char c = (Character) t;
        return UncheckedFilterWriter.k(writer, c);
    }

    @Override
    public final IOFunction andThen(final Function function) {
        return org.apache.commons.io.function.g.c(this, function);
    }

    // IOFunction's andThen(IOFunction); it shares its parameters with IOTriFunction's andThen below
    public final IOFunction andThenFunction(final IOFunction after) {
        return org.apache.commons.io.function.g.d(this, after);
    }

    @Override
    public final IOTriFunction andThen(final IOFunction after) {
        // This IOTriFunction version goes through IOTriFunctionDefaults, while the IOFunction
        // version in andThenFunction goes through the g helper.
        return IOTriFunctionDefaults.andThen(this, after);
    }

    @Override
    public final Function asFunction() {
        return org.apache.commons.io.function.g.e(this);
    }

    @Override
    public final IOFunction compose(Function function) {
        return org.apache.commons.io.function.g.f(this, function);
    }

    @Override
    public final IOSupplier compose(Supplier before) {
        return org.apache.commons.io.function.g.h(this, before);
    }

    @Override
    public final IOSupplier compose(IOSupplier supplier) {
        return org.apache.commons.io.function.g.i(this, supplier);
    }

    @Override
    public final Object apply(final Object c, final Object offsetStart, final Object offsetEnd) {
        CharSequence sequence = (CharSequence) c;
        // Both offsets are unboxed from Integer, so a null offset throws NullPointerException
        // before the writer is reached.
        int start = (Integer) offsetStart;
        int end = (Integer) offsetEnd;
        return UncheckedFilterWriter.b(writer, sequence, start, end);
    }

    @Override
    public final IOFunction compose(IOFunction function) {
        return org.apache.commons.io.function.g.g(this, function);
    }
}
