/*
 * Declares a closeable sink that takes an int key with a double, long, byte array or string value,
 * plus an end-group marker.
 */
package unnamed;

import java.io.Closeable;

public interface Callback2 extends Closeable {
    void writeDouble(int i, double d);

    void writeLong(int i, long j);

    void writeBytes(int i, byte[] bArr);

    void writeEndGroup(int i);

    void writeString(int i, String str);
}
