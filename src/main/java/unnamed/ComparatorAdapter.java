/*
 * Adapts a Commons IO IOComparator, whose compare may throw IOException, to a plain
 * java.util.Comparator, so it can be handed to standard sorting and ordering APIs.
 */
package unnamed;

import org.apache.commons.io.function.Uncheck;
import java.util.Comparator;

import org.apache.commons.io.function.IOComparator;
import org.apache.commons.io.function.IOStream;

public final class ComparatorAdapter implements Comparator {
    public final int mode;
    public final IOComparator comparator;

    public ComparatorAdapter(IOComparator iOComparator, int mode) {
        this.mode = mode;
        this.comparator = iOComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.mode;
        IOComparator iOComparator = this.comparator;
        // Mode 0 goes through IOComparators.compareUnchecked, and every other mode value goes
        // through Uncheck.compare, which rethrows an IOException as an UncheckedIOException.
        switch (i) {
            case 0:
                return IOComparators.compareUnchecked(iOComparator, obj, obj2);
            default:
                return Uncheck.compare(iOComparator, obj, obj2);
        }
    }
}
