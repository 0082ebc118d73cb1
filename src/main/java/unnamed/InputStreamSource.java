package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * ByteSource that fills the tail segment of a SegmentBuffer from an InputStream, checking the
 * timeout before each read.
 */
public final class InputStreamSource implements ByteSource {

	public final InputStream inputStream;

	public final IoTimeout timeout;

	public InputStreamSource(InputStream inputStream, IoTimeout timeout) {
		NullChecks.checkParameter(timeout, "timeout");
		this.inputStream = inputStream;
		this.timeout = timeout;
	}

	@Override
	public final void close() throws IOException {

		InputStream inputstream = inputStream;
		inputstream.close();

	}

	@Override
	public final long read(SegmentBuffer sink, long byteCount) throws IOException {
		NullChecks.checkParameter(sink, "sink");
		// A zero request returns at once without touching the timeout or the stream; a negative
		// one throws.
		if (byteCount == 0L) {
			return 0L;
		}

		if (byteCount < 0L) {

			String s = ErrorLogger.join("byteCount < 0: ", byteCount);

			throw new IllegalArgumentException(s.toString());
		}

		try {
			timeout.throwIfReached();
			// Example: with a tail limit of 8000, at most 192 bytes are read, even when byteCount
			// is larger.
			BufferSegment segment = sink.writableSegment(1);
			// never read past the free space of the tail segment
			int toRead = (int) Math.min(byteCount, 8192 - segment.limit);
			int read = inputStream.read(segment.data, segment.limit, toRead);
			switch (read) {
			case -1:
				// an empty segment taken for this read goes back to the pool
				if (segment.pos == segment.limit) {
					sink.head = segment.pop();
					SegmentRecycler.recycle(segment);
				}
				return -1L;
			default:
				// The segment limit and the sink size grow by the same count, so the size always
				// matches the bytes held.
				segment.limit = read + segment.limit;
				sink.size = sink.size + (long) read;

				return (long) read;

			}

		} catch (AssertionError assertionerror) {
			// Only assertion errors that isWrappedIoError accepts become IOException; all others
			// propagate unchanged.
			if (JsonParser.isWrappedIoError(assertionerror)) {
				throw new IOException(assertionerror);
			}
			throw assertionerror;
		}

	}

	@Override
	public final IoTimeout timeout() {
		return timeout;
	}

	@Override
	public final java.lang.String toString() {
		return "source(" + inputStream + ")";
	}

}
