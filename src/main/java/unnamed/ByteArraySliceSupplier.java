/*
 * Keeps a byte array with an offset and length and, on each get(), passes them to a static helper
 * of UnsynchronizedByteArrayOutputStream, returning its result.
 */
package unnamed;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;

public final class ByteArraySliceSupplier implements IOSupplier {
    public final byte[] array;
    public final int offset;
    public final int length;

    public ByteArraySliceSupplier(final byte[] array, final int offset, final int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get() {
        // Arguments go in the order offset, array, length, which differs from the constructor's
        // order.
        return UnsynchronizedByteArrayOutputStream.b(offset, array, length);
    }
}
