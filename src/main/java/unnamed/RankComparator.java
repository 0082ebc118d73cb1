/*
 * Orders RankedItem objects by ascending rank, returning the difference between the two ranks.
 */
package unnamed;

import java.util.Comparator;

public final class RankComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        RankedItem first = (RankedItem) obj;
        RankedItem second = (RankedItem) other;
        return first.rank - second.rank;
    }
}
