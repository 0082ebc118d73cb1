/*
 * Computes time bounds for anchors by recursing through their dependents. Each dependent owned by
 * another parent is evaluated at the input time plus its own delay. An anchor at one end of its
 * owner also jumps across the owner's resolved size to the opposite anchor. The latest pass keeps
 * minimums and the earliest pass keeps maximums.
 */
package unnamed;

import java.util.ArrayList;

public final class PathCalculator {
    public ArrayList<ConstraintParent> nodes;
    public ConstraintParent root;

    public static long computeLatestTime(BaseDimension baseDimension, long j) {
        long j2 = j;
        ConstraintParent constraintParent = baseDimension.owner;
        // Anchors owned by a BarrierRun stop the recursion and return the input time unchanged.
        if (constraintParent instanceof BarrierRun) {
            return j2;
        }
        ArrayList<Attachable> arrayList = baseDimension.dependents;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Attachable attachable = arrayList.get(i);
            if (attachable instanceof BaseDimension) {
                BaseDimension baseDimension2 = (BaseDimension) attachable;
                // Dependents with the same owner are skipped; the owner's other anchor is reached
                // only through the size jump below. Each dependent is evaluated at j plus its
                // delay, not at the running minimum.
                if (baseDimension2.owner != constraintParent) {
                    j2 = Math.min(j2, computeLatestTime(baseDimension2, baseDimension2.delay + j));
                }
            }
        }
        if (baseDimension == constraintParent.endAnchor) {
            long resolvedSize = constraintParent.getResolvedSize();
            BaseDimension baseDimension3 = constraintParent.startAnchor;
            // E.g. j 300 and resolved size 100: the start anchor is evaluated at 200, and 200
            // minus the start anchor's delay also bounds the result.
            long j3 = j - resolvedSize;
            long min = Math.min(Math.min(j2, computeLatestTime(baseDimension3, j3)), j3 - baseDimension3.delay);
            j2 = min;
        }
        return j2;
    }

    public static long computeEarliestTime(BaseDimension baseDimension, long j) {
        long j2 = j;
        ConstraintParent constraintParent = baseDimension.owner;
        if (constraintParent instanceof BarrierRun) {
            return j2;
        }
        ArrayList<Attachable> arrayList = baseDimension.dependents;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Attachable attachable = arrayList.get(i);
            if (attachable instanceof BaseDimension) {
                BaseDimension baseDimension2 = (BaseDimension) attachable;
                if (baseDimension2.owner != constraintParent) {
                    j2 = Math.max(j2, computeEarliestTime(baseDimension2, baseDimension2.delay + j));
                }
            }
        }
        // Mirror of the latest pass: j plus the size reaches the end anchor, and maximums replace
        // minimums.
        if (baseDimension == constraintParent.startAnchor) {
            long resolvedSize = constraintParent.getResolvedSize();
            BaseDimension baseDimension3 = constraintParent.endAnchor;
            long j3 = j + resolvedSize;
            long max = Math.max(Math.max(j2, computeEarliestTime(baseDimension3, j3)), j3 - baseDimension3.delay);
            j2 = max;
        }
        return j2;
    }
}
