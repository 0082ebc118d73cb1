/*
 * Mutable per-widget record for a constraint-layout pass. The node, axis and flex flag are fixed
 * at construction, while the child list, counters, status flags, weight and six neighboring
 * widgets are public fields that callers update directly.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ChildLayoutState {
    public ArrayList<ConstraintWidget> children;
    public int count;
    public boolean dirty;
    public boolean laidOut;
    public boolean measured;
    public boolean needsLayout;
    public final ConstraintWidget node;
    public final boolean isFlex;
    public final int axis;
    public int index;
    public float weight = 0.0f;
    public ConstraintWidget before;
    public ConstraintWidget after;
    public ConstraintWidget leftSibling;
    public ConstraintWidget rightSibling;
    public ConstraintWidget upper;
    public ConstraintWidget lower;

    public ChildLayoutState(ConstraintWidget node, int axis, boolean isFlex) {
        this.node = node;
        this.axis = axis;
        this.isFlex = isFlex;
    }
}
