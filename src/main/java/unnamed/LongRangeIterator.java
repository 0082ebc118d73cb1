package unnamed;

import kotlin.collections.LongIterator;
import java.util.NoSuchElementException;

public final class LongRangeIterator extends LongIterator {
    public final long end;
    public boolean nextAvailable;
    public long next;
    public final long step;

    /**
     * Inclusive range stepping from first toward last. It is empty when step points away from
     * last, such as 5 to 1 with step 1. When no step lands on last, the range ends at the last
     * value the steps reach before it, so 1 to 6 with step 2 gives 1, 3, 5.
     */
    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        boolean available;
        if(step > 0L) {
            if(first > last) {
                available = false;
            } else {
                available = true;
            }
        } else if(first < last) {
            available = false;
        } else {
            available = true;
        }

        this.nextAvailable = available;
        this.end = available ? first + (last - first) / step * step : last;
        if(available) {
            // When empty, next is set to end, so nextLong throws NoSuchElementException.
            last = first;
        }

        this.next = last;
    }

    @Override
    public final boolean hasNext() {
        return this.nextAvailable;
    }

    @Override
    public final long nextLong() {
        long value = this.next;
        if(value == this.end) {
            if(!this.nextAvailable) {
                throw new NoSuchElementException();
            }

            this.nextAvailable = false;
        } else {
            this.next += this.step;
        }

        return value;
    }
}
