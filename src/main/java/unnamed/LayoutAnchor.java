package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * One connection point on a widget. When it connects to another anchor, it adds itself to that
 * anchor's dependents set, so links can be walked from either end.
 */
public final class LayoutAnchor {
    public final ConstraintWidget owner;
    public final AnchorType type;

    public int finalValue;
    public boolean hasFinalValue;
    public LayoutAnchor target;
    public SolverVariable solverVariable;
    public HashSet<LayoutAnchor> dependents = null;
    public int connectionMargin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin is set, so getEffectiveMargin falls back to
     * connectionMargin.
     */
    public int goneMargin = Integer.MIN_VALUE;

    public LayoutAnchor(ConstraintWidget owner, AnchorType type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * This connects without a gone margin and without forcing. A target that fails
     * isValidConnection leaves this anchor unchanged, and a null target resets it.
     */
    public final void connect(LayoutAnchor target, int margin) {
        connectAnchor(target, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null target clears the connection through reset and still returns true. forceConnection
     * skips the type check entirely.
     */
    public final boolean connectAnchor(LayoutAnchor target, int margin, int goneMargin, boolean forceConnection) {
        if (target == null) {
            reset();
            return true;
        } else if (forceConnection || isValidConnection(target)) {
            this.target = target;
            if (target.dependents == null) {
                target.dependents = new HashSet<>();
            }
            HashSet<LayoutAnchor> dependents = this.target.dependents;
            if (dependents != null) {
                dependents.add(this);
            }
            this.connectionMargin = margin;
            this.goneMargin = goneMargin;
            return true;
        } else {
            return false;
        }
    }

    public final void collectDependents(int root, WidgetGroup analyzer, ArrayList list) {
        HashSet<LayoutAnchor> dependents = this.dependents;
        if (dependents != null) {
            for (LayoutAnchor anchor : dependents) {
                WidgetGrouping.findDependents(anchor.owner, root, list, analyzer);
            }
        }
    }

    /**
     * Returns 0 until setFinalValue has run, so an unresolved anchor never reports a stale value.
     */
    public final int getMargin() {
        if (!this.hasFinalValue) {
            return 0;
        } else {
            return this.finalValue;
        }
    }

    /**
     * A widget with visibility 8 contributes no margin. The gone margin replaces connectionMargin
     * only when it is set and the target's owner has visibility 8.
     */
    public final int getEffectiveMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneMargin;
        if (i != Integer.MIN_VALUE) {
            LayoutAnchor target = this.target;
            if (target != null && target.owner.visibility == 8) {
                return i;
            }
        }
        return this.connectionMargin;
    }

    // The anchor on the opposite side of the same widget; center and baseline anchors have none.
    public final LayoutAnchor getResolutionAnchor() {
        switch (this.type) {
            case CENTER:
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            case LEFT:
                return this.owner.rightAnchor;
            case RIGHT:
                return this.owner.leftAnchor;
            case TOP:
                return this.owner.bottomAnchor;
            case BOTTOM:
                return this.owner.topAnchor;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    /**
     * True when some dependent's opposite anchor is itself connected. A dependent needs an
     * opposite side, which only LEFT, RIGHT, TOP and BOTTOM have.
     */
    public final boolean hasVisibleDependent() {
        HashSet<LayoutAnchor> set = this.dependents;
        if (set == null) {
            return false;
        } else {
            for (LayoutAnchor anchor2 : set) {
                if (anchor2.getResolutionAnchor().isConnected()) {
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean isConnected() {
        return (this.target != null);
    }

    /**
     * Rules: the same type always matches, except that BASELINE needs a baseline on both owners.
     * CENTER refuses BASELINE, CENTER_X and CENTER_Y. A side accepts the sides on its own axis,
     * plus CENTER_X or CENTER_Y only from a guideline. BASELINE refuses LEFT and RIGHT.
     */
    public final boolean isValidConnection(LayoutAnchor anchor) {
        if (anchor == null) {
            return false;
        } else {

            AnchorType type = anchor.type;
            AnchorType type2 = this.type;
            ConstraintWidget owner = anchor.owner;
            if (type == type2) {
                if (type2 == AnchorType.BASELINE) {
                    return owner.hasBaseline && this.owner.hasBaseline;
                } else {
                    return true;
                }
            } else {
                switch (type2) {
                    case CENTER:
                        return (type != AnchorType.BASELINE && type != AnchorType.CENTER_X && type != AnchorType.CENTER_Y);
                    case LEFT:
                    case RIGHT:
                        boolean horizontalMatch = (type == AnchorType.LEFT || type == AnchorType.RIGHT);
                        if (owner instanceof GuidelineWidget) {
                            return (horizontalMatch || type == AnchorType.CENTER_X);
                        } else {
                            return horizontalMatch;
                        }
                    case TOP:
                    case BOTTOM:
                        boolean verticalMatch = (type == AnchorType.TOP || type == AnchorType.BOTTOM);
                        if (owner instanceof GuidelineWidget) {
                            return (verticalMatch || type == AnchorType.CENTER_Y);
                        } else {
                            return verticalMatch;
                        }
                    case BASELINE:
                        return (type != AnchorType.LEFT && type != AnchorType.RIGHT);
                    case CENTER_X:
                    case CENTER_Y:
                    case NONE:
                        return false;
                    default:
                        throw new AssertionError(type2.name());
                }
            }
        }
    }

    /**
     * Detaches this anchor from the target's set and drops that set once it is empty, so a null
     * set always means no dependents. It also clears any resolved value.
     */
    public final void reset() {
        LayoutAnchor anchor = this.target;
        HashSet<LayoutAnchor> dependents;
        if (anchor != null && (dependents = anchor.dependents) != null) {
            dependents.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }

        this.dependents = null;
        this.target = null;
        this.connectionMargin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasFinalValue = false;
        this.finalValue = 0;
    }


    /**
     * The variable is created once as UNRESTRICTED and reset on later calls instead of being
     * reallocated.
     */
    public final void ensureSolverVariable() {
        SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            SolverVariable variable = new SolverVariable(SolverVariable.Type.UNRESTRICTED);
            this.solverVariable = variable;
        } else {
            solverVariable.reset();
        }
    }

    public final void setFinalValue(int value) {
        this.finalValue = value;
        this.hasFinalValue = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }

    public enum AnchorType {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }
}
