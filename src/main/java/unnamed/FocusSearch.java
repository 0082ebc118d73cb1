package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Comparator;

/**
 * Logic for finding the nearest neighbor in a given direction.
 */
public final class FocusSearch {

    /**
     * Supplies the rectangles for the items to arrange.
     *
     * @param <T> The type representing the items that contribute the rectangles.
     */
    public interface RectProvider<T> {
    }

    /**
     * Orders items top to bottom, then left to right, or right to left when reversed.
     */
    public static final class BeamComparator<T> implements Comparator<T> {

        public final RectProvider<T> rectProvider;
        public final Rect firstRect = new Rect();
        public final Rect secondRect = new Rect();
        public final boolean reverse;

        /**
         * @param reverse      Whether the arrangement should flip in the horizontal direction.
         * @param rectProvider Supplies the rectangles of the items.
         */
        public BeamComparator(boolean reverse, NodeFocusHelper.NodeRectProvider rectProvider) {
            this.reverse = reverse;
            this.rectProvider = (RectProvider<T>) rectProvider;
        }

        /**
         * firstRect and secondRect are overwritten on every call, so one comparator must not serve
         * two sorts at once. Ties on top fall to left, then bottom, then right, and reverse flips
         * only the left and right steps.
         */
        @Override
        public final int compare(T first, T second) {
            // getClass() only forces a null check on the provider.
            rectProvider.getClass();
            ((i1) first).f(firstRect);
            rectProvider.getClass();
            ((i1) second).f(secondRect);

            if (firstRect.top < secondRect.top) {
                return -1;
            } else if (firstRect.top > secondRect.top) {
                return 1;
            } else if (firstRect.left < secondRect.left) {
                return reverse ? 1 : -1;
            } else if (firstRect.left > secondRect.left) {
                return reverse ? -1 : 1;
            } else if (firstRect.bottom < secondRect.bottom) {
                return -1;
            } else if (firstRect.bottom > secondRect.bottom) {
                return 1;
            } else if (firstRect.right < secondRect.right) {
                return reverse ? 1 : -1;
            } else if (firstRect.right > secondRect.right) {
                return reverse ? -1 : 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Whether candidate1 beats candidate2 for a move from source in the given direction.
     * candidate1 has to be in the source's beam while candidate2 is not.
     *
     * @param direction  One of {FOCUS_LEFT, FOCUS_RIGHT, FOCUS_UP, FOCUS_DOWN}.
     * @param source     The source rect.
     * @param candidate1 Candidate rect 1.
     * @param candidate2 Candidate rect 2.
     * @return true if candidate1 is the better match.
     */
    public static boolean isBetterCandidate(
            int direction, Rect source, Rect candidate1, Rect candidate2) {
        // Gives false unless candidate1 alone lies in the beam. Any direction other than the four
        // FOCUS values throws.
        boolean candidate1InBeam = isInBeam(direction, source, candidate1);
        boolean candidate2InBeam = isInBeam(direction, source, candidate2);
        if (candidate2InBeam || !candidate1InBeam) {
            return false;
        }

        // If candidate2 is not ahead of the source in this direction, candidate1 wins.
        switch (direction) {
            case View.FOCUS_LEFT:
                if (source.left < candidate2.right) {
                    return true;
                }
                break;
            case View.FOCUS_UP:
                if (source.top < candidate2.bottom) {
                    return true;
                }
                break;
            case View.FOCUS_RIGHT:
                if (source.right > candidate2.left) {
                    return true;
                }
                break;
            case View.FOCUS_DOWN:
                if (source.bottom > candidate2.top) {
                    return true;
                }
                break;
            default:
                throw new IllegalArgumentException(
                        "direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        // For left and right moves, the in-beam candidate wins once candidate2 lies ahead.
        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
            return true;
        }

        // Compare the gap to candidate1 with the distance to candidate2's far edge.
        int gap = getGapDistance(direction, source, candidate1);
        int farEdgeDistance;
        switch (direction) {
            case View.FOCUS_LEFT:
                farEdgeDistance = source.left - candidate2.left;
                break;
            case View.FOCUS_UP:
                farEdgeDistance = source.top - candidate2.top;
                break;
            case View.FOCUS_RIGHT:
                farEdgeDistance = candidate2.right - source.right;
                break;
            case View.FOCUS_DOWN:
                farEdgeDistance = candidate2.bottom - source.bottom;
                break;
            default:
                throw new IllegalArgumentException(
                        "direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // Moving down from source bottom 100, candidate1 top 150 gives a gap of 50, and candidate2
        // bottom 120 gives a far edge of 20, so candidate1 loses. max(1, ...) lets a touching
        // candidate1 with gap 0 win even when the far edge distance is 0.
        return gap < Math.max(1, farEdgeDistance);
    }


    /**
     * @param direction One of {FOCUS_LEFT, FOCUS_RIGHT, FOCUS_UP, FOCUS_DOWN}
     * @param source    The source rectangle.
     * @param candidate The candiate rectangle.
     * @return Whether the candidate overlaps the source's beam in the given direction.
     */
    public static boolean isInBeam(int direction, Rect source, Rect candidate) {
        // Edges are inclusive, so touching counts: a source spanning top 0 to bottom 10 has a
        // candidate with top 10 in its beam. Left and right compare vertical spans; up and down
        // compare horizontal ones.
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                return (candidate.bottom >= source.top
                        && candidate.top <= source.bottom);
            case View.FOCUS_UP:
            case       View.FOCUS_DOWN:
                        return (candidate.right >= source.left
                            && candidate.left <= source.right);
            default:
                throw new IllegalArgumentException(
                        "direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Whether dest lies in the given direction from source.
     */
    public static boolean isFarther(int direction, Rect source, Rect dest) {
        // Both of dest's edges must move past source's matching edges in the direction. Moving
        // right from 0..10, a dest at 5..15 counts but one at 0..15 does not.
        switch (direction) {
            case View.FOCUS_RIGHT:
                return ((source.left < dest.left || source.right <= dest.left) && source.right < dest.right);
            case View.FOCUS_DOWN:
                return ((source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom);
            case View.FOCUS_LEFT:
                return ((source.right > dest.right || source.left >= dest.right) && source.left > dest.left);
            case View.FOCUS_UP:
                return ((source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top);
            default:
                throw new IllegalArgumentException(
                        "direction must be one of "
                                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
            }

    /**
     * @param source The source rect.
     * @param candidate Candidate Rect to measure from.
     * @return the gap between source and candidate in the given direction, at least 0
     */
    public static int getGapDistance(int direction, Rect source, Rect candidate) {
        // Overlapping rects give a negative raw gap, which becomes 0; source right 100 and
        // candidate left 80 give 0.
        int distance;
        switch (direction) {
            case View.FOCUS_RIGHT:
                distance = candidate.left - source.right;
                break;
            case View.FOCUS_LEFT:
                distance = source.left - candidate.right;
                break;
            case View.FOCUS_DOWN:
                distance = candidate.top - source.bottom;
                break;
            case View.FOCUS_UP:
                distance = source.top - candidate.bottom;
                break;
            default:
                throw new IllegalArgumentException(
                        "direction must be one of "
                                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
        return Math.max(0, distance);
        }

    /**
     * Calculates the distance from the center of source to the center of candidate,
     * across the given direction.
     *
     * @param source The source rect.
     * @param candidate Candidate Rect to measure from.
     * @return the distance between the centers
     */
    public static int getCenterDistance(int direction, Rect source, Rect candidate) {
        // Measured across the direction of the move, with integer halves. Moving left, a source
        // with top 0 and height 10 (center 5) and a candidate with top 20 and height 5 (center 22)
        // give 17.
        int distance;
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                distance = Math.abs((source.top + source.height() / 2) -
                        (candidate.top + candidate.height() / 2));
                break;
            case View.FOCUS_UP:
            case       View.FOCUS_DOWN:
                        distance = Math.abs((source.left + source.width() / 2) -
                            (candidate.left + candidate.width() / 2));
                break;
            default:
                throw new IllegalArgumentException(
                        "direction must be one of "
                                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
        return distance;
        }
    }
