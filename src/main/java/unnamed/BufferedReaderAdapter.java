/*
 * Lets one UncheckedBufferedReader be passed wherever an IOFunction or IOSupplier is expected,
 * forwarding each call to a static UncheckedBufferedReader method together with the stored reader.
 */
package unnamed;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UncheckedBufferedReader;

/**
 * Uses {@link UncheckedBufferedReader} in a function or supplier
 */
public final class BufferedReaderAdapter implements IOFunction, IOSupplier {
    public final UncheckedBufferedReader reader;

    public BufferedReaderAdapter(UncheckedBufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Object apply(Object value) {
        // The cast and unboxing throw ClassCastException for a non-Long argument and
        // NullPointerException for null.
        long count = (Long) value;
        return UncheckedBufferedReader.i(reader, count);
    }

    @Override
    public Object get() {
        return UncheckedBufferedReader.f(reader);
    }
}
