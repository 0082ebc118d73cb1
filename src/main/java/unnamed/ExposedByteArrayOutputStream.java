/*
 * Byte output stream whose getBuffer returns the internal array itself, not a copy. The array can
 * be longer than the bytes written, so callers pair it with size().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }

    public ExposedByteArrayOutputStream(int initialSize) {
        super(initialSize);
    }
}
