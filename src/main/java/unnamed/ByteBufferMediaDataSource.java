/*
 * Lets media code read from an in-memory ByteBuffer: the size is the buffer's limit, and readAt
 * moves the buffer's position to the requested offset before copying out.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {

  public final ByteBuffer buffer;

  public ByteBufferMediaDataSource(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public final long getSize() {
    return buffer.limit();
  }

  @Override
  public final int readAt(long position, byte[] temp, int offset, int length) {
    // At or past the limit there is nothing left, so -1 signals end of data.
    if (position >= buffer.limit()) {
      return -1;
    }
    buffer.position((int) position);
    int remaining = buffer.remaining();
    // Copies no more than is left, e.g. limit 100, position 90, length 32 reads 10 bytes.
    int readLength = Math.min(length, remaining);
    buffer.get(temp, offset, readLength);
    return readLength;
  }

  @Override
  public final void close() {
    // do nothing
  }

}
