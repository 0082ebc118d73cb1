/*
 * Adapts one UncheckedBufferedReader to three commons-io functional interfaces at once. The same
 * object can be passed as a three-argument function over a char array, an offset and a length, as
 * a one-argument function over a CharBuffer, or as a supplier. Only get() looks at kind; both
 * apply overloads ignore it. The andThen, compose and asFunction methods pass this object to
 * static helpers and return the combined function those helpers build.
 */
package unnamed;

import java.nio.CharBuffer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;

public final class ReaderOperation implements IOTriFunction, IOFunction, IOSupplier {

	public final int kind;

	public final UncheckedBufferedReader reader;


	public ReaderOperation(UncheckedBufferedReader reader, int kind) {
		this.kind = kind;
		this.reader = reader;
	}

	@Override
	public final IOConsumer andThen(Consumer consumer) {
		return org.apache.commons.io.function.g.a(this, consumer);
	}

	/**
	 * The argument is cast to CharBuffer, so any other type throws ClassCastException before the
	 * reader is touched.
	 */
	@Override
	public final Object apply(Object charBuffer) {
		return UncheckedBufferedReader.k(this.reader, (CharBuffer) charBuffer);
	}

	@Override
	public final Function asFunction() {
		return org.apache.commons.io.function.g.e(this);
	}

	@Override
	public final Supplier asSupplier() {
		// Both branches return the same adapter of this object, so kind does not change the result
		// here.
		switch (this.kind) {
			case 2:
				return SupplierAdapters.toJavaSupplier(this);
			default:
				return SupplierAdapters.toJavaSupplier(this);
		}
	}

	@Override
	public final IOFunction compose(Function function) {
		return org.apache.commons.io.function.g.f(this, function);
	}

	@Override
	public final Object get() {
		int kind = this.kind;
		UncheckedBufferedReader reader = this.reader;
		// Kind 2 selects one static reader method, and every other value, including 0 and 1,
		// selects the other.
		switch (kind) {
			case 2:
				return UncheckedBufferedReader.t(reader);
			default:
				return UncheckedBufferedReader.e(reader);
		}
	}

	@Override
	public final IOConsumer andThen(IOConsumer consumer) {
		return org.apache.commons.io.function.g.b(this, consumer);
	}

	@Override
	public final Object apply(Object buffer, Object offset, Object length) {
		// The arguments arrive boxed. A null offset or length throws NullPointerException when it
		// is unboxed, and a wrong type throws ClassCastException.
		char[] chars = (char[]) buffer;
		int intValue = ((Integer) offset).intValue();
		int intValue2 = ((Integer) length).intValue();


		return UncheckedBufferedReader.n(this.reader, chars, intValue, intValue2);
	}

	@Override
	public final IOFunction compose(IOFunction function) {
		return org.apache.commons.io.function.g.g(this, function);
	}

	@Override
	public final IOFunction andThen(Function function) {
		return org.apache.commons.io.function.g.c(this, function);
	}

	@Override
	public final IOSupplier compose(Supplier supplier) {
		return org.apache.commons.io.function.g.h(this, supplier);
	}

	@Override
	public final IOFunction andThenFunction(IOFunction function) {
		return org.apache.commons.io.function.g.d(this, function);
	}

	@Override
	public final IOSupplier compose(IOSupplier supplier) {
		return org.apache.commons.io.function.g.i(this, supplier);
	}

	@Override
	public final IOTriFunction andThen(IOFunction function) {
		return IOTriFunctions.andThen(this, function);
	}
}
