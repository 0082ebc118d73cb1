/*
 * Single static helper that takes a Commons IO counter and leaves it untouched.
 */
package unnamed;

import org.apache.commons.io.file.Counters;

public final class CounterUtils {
    public static void resetCounter(Counters.Counter counter) {
        // Does nothing.
    }
}
