package unnamed;

import java.nio.charset.StandardCharsets;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines ending in \n and drops one \r just before it. A final line with no \n is never
 * returned: reaching end of stream throws EOFException and its bytes are discarded.
 */
public final class LineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public final InputStream in;
    public int pos;
    public int end;

    /**
     * Only a charset equal to CacheCharsets.SUPPORTED is accepted. A null charset throws
     * NullPointerException.
     */
    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = fileInputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    public final String readLine() throws IOException {
        // readLine and close both lock the stream, so a close cannot free the buffer during a
        // read.
        synchronized (this.in) {
            byte[] buffer = this.buf;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                int read = this.in.read(buffer, 0, buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            int i = this.pos;
            while (true) {
                if (i != this.end) {
                    byte[] current = this.buf;
                    if (current[i] != '\n') {
                        i++;
                    } else {
                        int start = this.pos;
                        // For buffered bytes "ab\r\n" starting at 0, i is 3 and byte 2 is \r, so
                        // lineEnd is 2 and the line is "ab". The i == start guard keeps a byte
                        // from the previous line from being taken as \r.
                        int lineEnd = (i == start || current[i + -1] != '\r') ? i : i - 1;
                        String str = new String(this.buf, start, lineEnd - start, this.charset.name());
                        this.pos = i + 1;
                        return str;
                    }
                } else {
                    // the line continues past the buffered bytes, so collect it across reads
                    ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {

                        @Override
                        public final String toString() {
                            int length = this.count;
                            // A \r may end up as the last collected byte even when it arrived in
                            // an earlier read than the \n, so it is trimmed here.
                            int trimmed = (length <= 0 || this.buf[length + -1] != '\r') ? length : length - 1;
                            try {
                                return new String(this.buf, 0, trimmed, LineReader.this.charset.name());
                            } catch (UnsupportedEncodingException e) {
                                throw new AssertionError(e);
                            }
                        }
                    };
                    while (true) {
                        byte[] pending = this.buf;
                        int start = this.pos;
                        out.write(pending, start, this.end - start);
                        // With end at -1, a read that throws leaves pos >= end, and the next call
                        // refills instead of rereading bytes already copied into out.
                        this.end = -1;
                        byte[] refill = this.buf;
                        int read = this.in.read(refill, 0, refill.length);
                        if (read == -1) {
                            throw new EOFException();
                        }
                        this.pos = 0;
                        this.end = read;
                        int j = 0;
                        while (j != this.end) {
                            byte[] scanned = this.buf;
                            if (scanned[j] != '\n') {
                                j++;
                            } else {
                                int lineStart = this.pos;
                                if (j != lineStart) {
                                    out.write(scanned, lineStart, j - lineStart);
                                }
                                this.pos = j + 1;
                                return out.toString();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.in) {
            // buf doubles as the open flag, so a second close does nothing.
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }
}
