/*
 * Steps through a char range by a signed step, computing the last reachable value up front so that
 * each nextChar only compares against it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CharIterator;
import java.util.NoSuchElementException;

public final class CharRangeIterator extends CharIterator {
    public final int step;
    public final int end;

    public CharRangeIterator(char start, char end, int step) {
        this.step = step;
        boolean shouldIterate;
        if (step > 0) {
            shouldIterate = Intrinsics.compare(start, end) <= 0;
        } else {
            shouldIterate = Intrinsics.compare(start, end) >= 0;
        }
        // Aligns end to the step: 'a' to 'e' by 3 gives 97 + 4 / 3 * 3 = 100, so 'a' and 'd' are
        // returned. An empty range sets hasNext false.
        this.end = shouldIterate ? start + (end - start) / step * step : end;
        this.hasNext = shouldIterate;
        this.next = !shouldIterate ? (int) end : (int) start;
    }

    // Next character to return, as an int
    public int next;

    public boolean hasNext;

    @Override
    public final char nextChar() {
        int current = next;
        // Reaching the last value clears hasNext instead of stepping past it, so the call after
        // that throws.
        if (current == end) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next = current + step;
        }
        return (char) current;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }
}
