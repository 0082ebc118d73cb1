package unnamed;

import java.util.ArrayList;

/**
 * Per-child layout bookkeeping: the neighbour links and flags are filled in after construction,
 * and weight starts at 0.
 */
public final class ChildLayoutState {
    public ArrayList<LayoutWidget> children;
    public int count;
    public boolean dirty;
    public boolean laidOut;
    public boolean measured;
    public boolean needsLayout;
    public final LayoutWidget node;
    public final boolean isFlex;
    public final int axis;
    public int index;
    public float weight = 0.0f;
    public LayoutWidget before;
    public LayoutWidget after;
    public LayoutWidget leftSibling;
    public LayoutWidget rightSibling;
    public LayoutWidget upper;
    public LayoutWidget lower;

    public ChildLayoutState(LayoutWidget node, int axis, boolean isFlex) {
        this.node = node;
        this.axis = axis;
        this.isFlex = isFlex;
    }
}
