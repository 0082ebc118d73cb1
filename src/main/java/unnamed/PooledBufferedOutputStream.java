package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Takes its buffer from the pool and returns it on close. After close the buffer is null, so any
 * further write throws NullPointerException.
 */
public final class PooledBufferedOutputStream extends OutputStream {
  public final ArrayPool bufferPool;
  public byte[] buffer;
  public int count;
  public final OutputStream out;

  /**
   * Wraps the given output stream with a 64 KiB buffer taken from the pool.
   */
  public PooledBufferedOutputStream(FileOutputStream fileOutputStream, ArrayPool byteArrayPool) {
    this.out = fileOutputStream;
    this.bufferPool = byteArrayPool;
    this.buffer = byteArrayPool.get(65536, byte[].class);
  }

  /**
   * Flush and close the stream, and return the data buffer to the pool.
   */
  @Override
  public void close() throws IOException {
    // out is closed even if flushing fails. The buffer goes back to the pool only if that close
    // doesn't throw.
    try {
      flush();
    } finally {
      out.close();
    }
    // A second close finds buffer null and doesn't put it in the pool twice.
    if (buffer != null) {
      bufferPool.put(buffer);
      buffer = null;
    }
  }

  /**
   * Flush buffered bytes to the output stream.
   */
  @Override
  public void flush()
      throws IOException {
    if (count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
    out.flush();
  }

  /**
   * Buffers the specified byte until the buffer is full (count == buffer.length), in which case
   * the buffer is written to the output stream.
   */
  @Override
  public void write(int oneByte)
      throws IOException {
    buffer[count++] = (byte) oneByte;
    // The 65536th byte fills the buffer and triggers one write of all 65536 bytes.
    if (count == buffer.length && count > 0) {
      out.write(buffer, 0, count);
      count = 0;
    }
  }

  /**
   * Similar to {@link #write(int)} but buffers the bytes and writes them out as infrequently as
   * possible.
   */
  @Override
  public void write(byte[] bytes) throws IOException {
    write(bytes, 0, bytes.length);
  }

  /**
   * Similar to {@link #write(int)} but buffers the bytes and writes them out as infrequently as
   * possible.
   */
  @Override
  public void write(byte[] bytes, int offset, int length)
      throws IOException {
    int bytesWritten = 0;
    // A zero length still runs the loop once and copies nothing.
    do {
      int bytesRemaining = length - bytesWritten;
      int position = offset + bytesWritten;
      if (count == 0 && bytesRemaining >= buffer.length) {
        // The buffer is empty and the bytes remaining is >= the size of the buffer; no reason to copy
        // the bytes into the buffer before writing them.
        out.write(bytes, position, bytesRemaining);
        return;
      }
      // Copies only what fits. With 65000 bytes buffered and 1000 to write, 536 are copied, the
      // buffer is flushed, and the next pass takes the other 464.
      int numBytesToWrite = Math.min(bytesRemaining, buffer.length - count);
      System.arraycopy(bytes, position, buffer, count, numBytesToWrite);
      count += numBytesToWrite;
      bytesWritten += numBytesToWrite;
      if (count == buffer.length && count > 0) {
        out.write(buffer, 0, count);
        count = 0;
      }
    } while (bytesWritten < length);
  }
}
