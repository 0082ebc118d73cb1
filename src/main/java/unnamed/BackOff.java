/*
 * Interface only: implementations supply millisecond delays, judge HTTP-style status codes and
 * return to their starting state.
 */
package unnamed;

import java.io.IOException;

@Deprecated
public interface BackOff {
	public static final long STOP = -1L;
	long getNextBackOffMillis() throws IOException;
	boolean isBackOffRequired(int statusCode);
	void reset();
}
