/*
 * Static callback taking Commons IO path counters; its body does nothing.
 */
package unnamed;

import org.apache.commons.io.file.Counters;

public final class PathCounterHelper {

    public static void onPathCounted(final Counters.PathCounters pathCounters) {
    }
}
