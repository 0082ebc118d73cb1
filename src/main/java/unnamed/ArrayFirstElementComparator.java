/*
 * Orders int arrays ascending by their first element; each array compared must be non-empty.
 */
package unnamed;

import java.util.Comparator;

public final class ArrayFirstElementComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] first, int[] second) {
        return first[0] - second[0];
    }
}
