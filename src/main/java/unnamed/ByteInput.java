/*
 * Declares a closeable byte source that can read single bytes or ranges, skip, rewind, mark and
 * reset, slice off a sub-source, and copy bytes to an output stream.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public interface ByteInput extends Closeable {
    void readBytes(int i, byte[] bArr, int i2);

    void readBytesInto(ByteBuffer byteBuffer);

    int readUnsignedByte();

    void rewind();

    void skipBytes(int i);

    ByteInput slice(int i);

    void writeTo(OutputStream outputStream, int i) throws IOException;

    boolean markSupported();

    void reset();

    int remaining();
}
