/*
 * Holds one orientation's layout state for a ConstraintWidget: a start anchor, an end anchor and a
 * dimension, each a node in a dependency graph. connectAnchors and linkAnchors add edges to that
 * graph in both directions. resolveHorizontalBounds reads the resolved positions that two
 * LayoutAnchors point at, settles a MATCH_CONSTRAINT size if needed, then places this run's start
 * and end. Subclasses supply per-orientation resolution and the resolved and reset checks.
 */
package unnamed;

public abstract class ConstraintParent implements Attachable {

    public enum AnchorType {
        NONE, START, END, CENTER
    }

    public PathCalculator parent;
    public final DimensionWidget dimension = new DimensionWidget(this);
    public int margin = 0;
    public boolean connected = false;
    public ConstraintWidget owner;
    public final BaseDimension startAnchor = new BaseDimension(this);
    public final BaseDimension endAnchor = new BaseDimension(this);
    public ConstraintWidget.DimensionBehaviour dimensionBehavior;
    /**
     * Picks the MATCH_CONSTRAINT rule in resolveHorizontalBounds: 0 fills the space, 1 caps the
     * dimension's count by the space, 2 takes a percentage of the parent, 3 follows the dimension
     * ratio; other values set no size.
     */
    public int matchMode;
    public AnchorType anchorType = AnchorType.NONE;

    public ConstraintParent(ConstraintWidget owner) {
        this.owner = owner;
    }

    @Override
    public void attachTo(Attachable other) {
    }

    public abstract boolean isResolved();

    public abstract void resetResolution();

    /**
     * Connect from to to with margin as the offset
     */
    public static void connectAnchors(BaseDimension from, BaseDimension to, int margin) {
        from.targets.add(to);
        from.margin = margin;
        to.dependents.add(from);
    }

    /**
     * Connect from to to, with a margin factor applied to the given dimension
     */
    public final void linkAnchors(BaseDimension from, BaseDimension to, int margin, DimensionWidget m) {
        from.targets.add(to);
        from.targets.add(dimension);
        from.marginFactor = margin;
        from.marginDependency = m;
        to.dependents.add(from);
        m.dependents.add(from);
    }

    /**
     * Clamps value to the owner's limits, width for orientation 0 and height otherwise; a max of
     * zero or less means no upper bound, and max is applied after min so it wins if they cross.
     * Example: min 10, max 50 turns 5 into 10 and 80 into 50; with max 0, 80 stays 80.
     */
    public final int computeMatchSize(int value, int orientation) {
        int operation = 0;
        if (orientation == 0) {
            int maxDimension = owner.maxWidth;
            int bounded = Math.max(owner.minWidth, value);
            if (maxDimension > 0) {
                bounded = Math.min(maxDimension, bounded);
            }
            if (bounded != value) operation = 1;
            if (operation != 0) value = bounded;
        } else {
            int maxDimension = owner.maxHeight;
            int bounded = Math.max(owner.minHeight, value);
            if (maxDimension > 0) {
                bounded = Math.min(maxDimension, bounded);
            }
            if (bounded != value) operation = 1;
            if (operation != 0) value = bounded;
        }
        return value;
    }

    /**
     * Returns 0 while unresolved, which callers cannot tell apart from a resolved size of 0.
     */
    public long getResolvedSize() {
        if (!dimension.resolved) return 0;
        return dimension.value;
    }

    public abstract void resolveHorizontal();

    public abstract void resolveVertical();

    /**
     * Resolves the start and end positions between two anchors along the given orientation,
     * first computing a match_constraint size when the dimension is not resolved yet.
     *
     * @param startAnchor anchor whose target gives the start position
     * @param endAnchor   anchor whose target gives the end position
     */
    public final void resolveHorizontalBounds(LayoutAnchor startAnchor, LayoutAnchor endAnchor, int orientation) {
        BaseDimension s = resolveAnchor(startAnchor);
        BaseDimension e = resolveAnchor(endAnchor);
        if (s.resolved && e.resolved) {
            int startPx = s.value + startAnchor.getEffectiveMargin();
            int endPx = e.value - endAnchor.getEffectiveMargin();
            // Example: targets at 0 and 200 with margins of 8 each give startPx 8, endPx 192 and
            // distance 184.
            int distance = endPx - startPx;
            if (!dimension.resolved && dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                switch (matchMode) {
                    case 0:
                        int matchSize = computeMatchSize(distance, orientation);
                        dimension.update(matchSize);
                        break;
                    case 1:
                        // The dimension's count, clamped to the limits, but never larger than the
                        // available distance.
                        int bounded = Math.min(computeMatchSize(dimension.count, orientation), distance);
                        dimension.update(bounded);
                        break;
                    case 2:
                        ConstraintWidget parent = owner.parent;
                        if (parent != null) {
                            ConstraintParent dimDisciple = (orientation == 0) ? parent.horizontalRun : parent.verticalRun;
                            DimensionWidget parentDiplayDim = dimDisciple.dimension;
                            if (parentDiplayDim.resolved) {
                                float ratio = orientation == 0 ? owner.percentWidth : owner.percentHeight;
                                // Adding 0.5 before the int cast rounds to nearest for
                                // non-negative sizes: a parent of 301 at 0.5 gives 150.5 + 0.5, so
                                // 151.
                                int newSize = (int) (parentDiplayDim.value * ratio + 0.5f);
                                int bounded1 = computeMatchSize(newSize, orientation);
                                dimension.update(bounded1);
                            }
                        }
                        break;
                    case 3:
                        ConstraintParent horizontal = owner.horizontalRun;
                        ConstraintParent vertical = owner.verticalRun;
                        ConstraintWidget.DimensionBehaviour hBehavior = horizontal.dimensionBehavior;
                        ConstraintWidget.DimensionBehaviour vBehavior = vertical.dimensionBehavior;
                        // When both orientations derive from the ratio, neither has a size to
                        // start from, so nothing is set.
                        if (!(hBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && horizontal.matchMode == 3 &&
                                vBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && vertical.matchMode == 3)) {
                            ConstraintParent m = (orientation == 0) ? vertical : horizontal;
                            DimensionWidget m2 = m.dimension;
                            if (m2.resolved) {
                                float ratio = owner.dimensionRatio;
                                // Height is width divided by the ratio, width is height times it;
                                // ratio 2 with a resolved width of 200 gives height 100.
                                int newSize = orientation == 1 ? (int) (m2.value / ratio + 0.5f) : (int) (m2.value * ratio + 0.5f);
                                dimension.update(newSize);
                            }
                        }
                }
            }
            if (dimension.resolved) {
                int size = dimension.value;
                BaseDimension startTarget = this.startAnchor;
                BaseDimension endTarget = this.endAnchor;
                if (size == distance) {
                    startTarget.update(startPx);
                    endTarget.update(endPx);
                    return;
                }
                ConstraintWidget owner1 = this.owner;
                float bias = (orientation == 0) ? owner1.horizontalBias : owner1.verticalBias;
                // Both anchors point at the same target, so margins are dropped and the run is
                // centred on that position.
                if (s == e) {
                    startPx = s.value;
                    endPx = e.value;
                    bias = 0.5f;
                }
                // Leftover space is split by bias: startPx 8, endPx 192, size 100, bias 0.5 give 8
                // + 0.5 + 42 = 50.5, truncated to 50, and the end becomes 150.
                int previous = (int) (startPx + 0.5f + ((endPx - startPx - size) * bias));
                startTarget.update(previous);
                // Size is already resolved - continue resolution
                endTarget.update(startTarget.value + dimension.value);
            }
        }
    }

    /**
     * The run comes from the orientation argument and the side from the target's type: LEFT or TOP
     * give the start anchor, RIGHT or BOTTOM the end anchor; no target or any other type gives
     * null.
     */
    public static BaseDimension resolveTargetAnchor(LayoutAnchor lAnchor, int orientation) {
        LayoutAnchor tAnchor = lAnchor.target;
        if (tAnchor == null) return null;
        ConstraintWidget target = tAnchor.owner;
        ConstraintParent targetParent = (orientation == 0) ? target.horizontalRun : target.verticalRun;
        switch (tAnchor.type) {
            case LEFT:
            case TOP:
                return targetParent.startAnchor;
            case RIGHT:
            case BOTTOM:
                return targetParent.endAnchor;
            default:
                break;
        }
        return null;
    }

    /**
     * The run is chosen from the target's type alone, with no orientation argument; each case
     * rests on that enum's declaration order, so reordering its constants changes the anchor
     * returned. Unlisted ordinals and a missing target give null.
     */
    public static BaseDimension resolveAnchor(LayoutAnchor anchor) {
        LayoutAnchor target = anchor.target;
        if (target == null) return null;
        ConstraintWidget targetOwner = target.owner;
        // Selected by the ordinal of the target anchor's type
        switch (target.type.ordinal()) {
            case 1:
                return targetOwner.horizontalRun.startAnchor;
            case 3:
                return targetOwner.horizontalRun.endAnchor;
            case 2:
                return targetOwner.verticalRun.startAnchor;
            case 5:
                return targetOwner.verticalRun.baseline;
            case 4:
                return targetOwner.verticalRun.endAnchor;
            default:
                return null;
        }
    }
}
