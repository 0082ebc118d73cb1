/*
 * Adapts an UncheckedFilterOutputStream to IOConsumer. Kind 0 hands each Integer argument to the
 * stream's f helper, and any other kind hands a byte array to h.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

public final class FilterStreamConsumer implements IOConsumer{

	public final int kind;
	public final UncheckedFilterOutputStream stream;

	public FilterStreamConsumer(UncheckedFilterOutputStream stream, int kind) {
		this.kind = kind;
		this.stream = stream;
	}

	@Override
	public final void accept(Object ioConsumer) {
		// The argument must be an Integer for kind 0 and a byte[] otherwise, or the cast throws
		// ClassCastException.
		switch (kind) {
			case 0:
				UncheckedFilterOutputStream.f(stream, (Integer) ioConsumer);
				break;

			default:
				UncheckedFilterOutputStream.h(stream, (byte[]) ioConsumer);
				break;
		}
	}

	@Override
	public final IOConsumer andThen(IOConsumer after) {
		return org.apache.commons.io.function.f.a(this, after);
	}

	@Override
	public final Consumer asConsumer() {
		// Both branches build the same adapter, so kind has no effect on the result here.
		switch (kind) {
			case 0:
				return org.apache.commons.io.function.f.b(this);

			default:
				return org.apache.commons.io.function.f.b(this);
		}
	}
}
