/*
 * Writer that gathers characters into a buffer one line at a time, emptying it at each newline and
 * on flush or close.
 */
package unnamed;

import java.io.Writer;

public final class LineLogWriter extends Writer {
  public final StringBuilder buffer = new StringBuilder(128);

  public final void flushLine() {
    StringBuilder sb = this.buffer;
    if (sb.length() > 0) {
      sb.toString();
      sb.delete(0, sb.length());
    }
  }

  @Override
  public final void close() {
    flushLine();
  }

  @Override
  public final void flush() {
    flushLine();
  }

  @Override
  public final void write(char[] cArr, int i, int i2) {
    // Reads i2 chars from index i; '\n' is never buffered, so the CR of a CRLF stays at the line's
    // end.
    for (int i3 = 0; i3 < i2; i3++) {
      char c = cArr[i + i3];
      if (c == '\n') {
        flushLine();
      } else {
        this.buffer.append(c);
      }
    }
  }
}
