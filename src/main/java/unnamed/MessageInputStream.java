/*
 * InputStream over one protobuf message that is serialized only when bytes are needed. It starts
 * out holding the message. The first operation that needs bytes either writes the message straight
 * to its destination or turns it into a ByteArrayInputStream, and then sets message to null. Later
 * reads come from buffer, and once both are null the stream is exhausted. KnownLength lets callers
 * ask available() for the remaining size.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;

import io.grpc.KnownLength;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MessageInputStream extends InputStream implements OutputWriter, KnownLength {
    /**
     * Non-null only until the message has been serialized or drained; message and buffer are never
     * both non-null.
     */
    public ProtoMessage message;
    public ByteArrayInputStream buffer;
    public final Parser<?> schema;

    public MessageInputStream(ProtoMessage message, Parser<?> schema) {
        this.message = message;
        this.schema = schema;
    }

    @Override
    public final int available() {
        // Before serialization the whole serialized size is reported; afterwards, whatever the
        // buffer still holds.
        if (message != null) {
            return message.getSerializedSize();
        } else if (buffer != null) {
            return buffer.available();
        } else {
            return 0;
        }
    }

    @Override
    public final int writeTo(OutputStream output) throws IOException {
        int written;
        if (message != null) {
            // The size is read before writing because message is cleared afterwards, which leaves
            // the stream empty so a later read returns -1.
            written = message.getSerializedSize();
            message.writeTo(output);
            message = null;
        } else if (buffer != null) {
            Preconditions.checkNotNull(buffer, "inputStream cannot be null!");
            Preconditions.checkNotNull(output, "outputStream cannot be null!");
            // Drains the remaining buffer in 8192-byte chunks and counts them; 20000 bytes left go
            // out as 8192, 8192 and 3616, and 20000 is returned.
            byte[] chunk = new byte[8192];
            long total = 0L;
            int count;
            while ((count = buffer.read(chunk)) != -1) {
                output.write(chunk, 0, count);
                total += count;
            }
            written = (int) total;
            buffer = null;
        } else {
            written = 0;
        }
        return written;
    }

    @Override
    public final int read() {
        if (message != null) {
            // A single-byte read forces the whole message into the buffer.
            buffer = new ByteArrayInputStream(message.toByteArray());
            message = null;
        }

        if (buffer != null) {
            return buffer.read();
        } else {
            return -1;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (message != null) {
            int size = message.getSerializedSize();
            // An empty message has no bytes, so the stream ends immediately.
            if (size == 0) {
                message = null;
                buffer = null;
                return -1;
            }

            if (len >= size) {
                // Enough room: serialize the message straight into the caller's array.
                CodedOutputStream output = CodedOutputStream.newInstance(b, off, size);
                message.writeTo(output);
                // Confirms the message filled exactly the size it reported.
                if (output.spaceLeft() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                message = null;
                buffer = null;
                return size;
            } else {
                // Too little room: serialize into the buffer and serve from it, e.g. size 100 with
                // len 40 returns 40 now and the other 60 on later reads.
                buffer = new ByteArrayInputStream(message.toByteArray());
                message = null;
            }
        }

        if (buffer != null) {
            return buffer.read(b, off, len);
        } else {
            return -1;
        }
    }
}
