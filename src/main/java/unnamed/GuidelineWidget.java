/*
 * A constraint widget whose only anchor is a single line on one axis: orientation 1 uses
 * leftAnchor and sets x, while 0 uses topAnchor and sets y. addToSolver turns the first rule that
 * applies (a pending margin, then guideBegin, guideEnd, guidePercent) into solver relations with
 * the parent's edges. updateDimensions later copies the solved value into x or y and stretches the
 * widget across the parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GuidelineWidget extends ConstraintWidget {
    public LayoutAnchor anchor;
    /**
     * Start-edge offset; -1 means unset, and a set value takes precedence over guideEnd and
     * guidePercent.
     */
    public int guideBegin;
    public int guideEnd;
    /**
     * Fraction applied to the parent's end anchor; -1 means unset, and it is consulted only when
     * both offsets are unset.
     */
    public float guidePercent;
    /**
     * Raised by setMargin and cleared once addToSolver has pinned the anchor at its margin.
     */
    public boolean pendingUpdate;
    public int orientation = 0;

    @Override
    public final boolean isPendingUpdate() {
        return this.pendingUpdate;
    }

    @Override
    public final boolean needsUpdate() {
        return this.pendingUpdate;
    }

    @Override
    public final void updateDimensions(LinearSystem linearSystem, boolean z) {
        if(this.parent == null) {
            return;
        }
        LayoutAnchor layoutAnchor = this.anchor;
        // getClass() only forces a NullPointerException on a null system; the value itself comes
        // from a static lookup.
        linearSystem.getClass();
        int position = LinearSystem.getAnchorValue(layoutAnchor);
        // Orientation 1: x takes the solved position, e.g. 120, with zero width and the parent's
        // full height.
        if(this.orientation == 1) {
            this.x = position;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.x = 0;
        this.y = position;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    public GuidelineWidget() {
        this.pendingUpdate = false;
        this.guidePercent = -1.0f;
        this.guideBegin = -1;
        this.guideEnd = -1;
        LayoutAnchor layoutAnchor = this.topAnchor;
        this.anchor = layoutAnchor;
        int length = this.anchorArray.length;
        this.anchorList.clear();
        this.anchorList.add(this.anchor);
        // Every anchorArray slot points at the one anchor, so a lookup by any side finds it.
        for(int i = 0; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    public final void setMargin(int i) {
        this.anchor.setMargin(i);
        // The next addToSolver then uses the margin as a fixed position instead of the offset or
        // percent rules, provided the anchor reports hasMargin.
        this.pendingUpdate = true;
    }

    public final void setOrientation(int i) {
        // An unchanged orientation keeps the current anchor lists.
        if(this.orientation == i) {
            return;
        }
        this.orientation = i;
        ArrayList<LayoutAnchor> list = this.anchorList;
        list.clear();
        LayoutAnchor layoutAnchor = this.orientation == 1 ? this.leftAnchor : this.topAnchor;
        this.anchor = layoutAnchor;
        list.add(layoutAnchor);
        int length = this.anchorArray.length;
        for(int i2 = 0; i2 < length; i2++) {
            this.anchorArray[i2] = this.anchor;
        }
    }

    @Override
    public final void addToSolver(LinearSystem linearSystem, boolean z) {
        // The parent must be a ContainerWidget when present; with none, nothing is added.
        ContainerWidget containerWidget = (ContainerWidget) this.parent;
        if(containerWidget == null) {
            return;
        }
        LayoutAnchor anchor3 = containerWidget.getAnchor(LayoutAnchor.AnchorType.LEFT);
        LayoutAnchor anchor4 = containerWidget.getAnchor(LayoutAnchor.AnchorType.RIGHT);
        ConstraintWidget constraintWidget = this.parent;
        // Wrap flag for the active axis: when the parent wraps its content there, extra
        // inequalities tie the line to the parent's edges.
        boolean z3 = constraintWidget != null && constraintWidget.dimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if(this.orientation == 0) {
            anchor3 = containerWidget.getAnchor(LayoutAnchor.AnchorType.TOP);
            anchor4 = containerWidget.getAnchor(LayoutAnchor.AnchorType.BOTTOM);
            ConstraintWidget constraintWidget2 = this.parent;
            z3 = constraintWidget2 != null && constraintWidget2.dimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }
        // A pending margin is applied directly as a fixed position, then cleared
        if(this.pendingUpdate && this.anchor.hasMargin) {
            // The line is fixed at exactly the margin, e.g. margin 24 puts it at 24.
            SolverVariable solverVariableCreateObjectVariable = linearSystem.createObjectVariable(this.anchor);
            linearSystem.addEquality(solverVariableCreateObjectVariable, this.anchor.getMargin());
            if(this.guideBegin != -1) {
                if(z3) {
                    linearSystem.addGreaterThan(linearSystem.createObjectVariable(anchor4), solverVariableCreateObjectVariable, 0, 5);
                }
            } else {
                if(this.guideEnd != -1 && z3) {
                    SolverVariable solverVariableCreateObjectVariable2 = linearSystem.createObjectVariable(anchor4);
                    linearSystem.addGreaterThan(solverVariableCreateObjectVariable, linearSystem.createObjectVariable(anchor3), 0, 5);
                    linearSystem.addGreaterThan(solverVariableCreateObjectVariable2, solverVariableCreateObjectVariable, 0, 5);
                }
            }
            // Later passes fall back to the offset or percent rules until setMargin is called
            // again.
            this.pendingUpdate = false;
            return;
        }
        // line = start edge + guideBegin, e.g. start 0 and guideBegin 40 gives 40.
        if(this.guideBegin != -1) {
            SolverVariable solverVariableCreateObjectVariable3 = linearSystem.createObjectVariable(this.anchor);
            SolverVariable solverVariableCreateObjectVariable4 = linearSystem.createObjectVariable(anchor3);
            linearSystem.addEquality(solverVariableCreateObjectVariable3, solverVariableCreateObjectVariable4, this.guideBegin, 8);
            if(z3) {
                linearSystem.addGreaterThan(linearSystem.createObjectVariable(anchor4), solverVariableCreateObjectVariable3, 0, 5);
                return;
            }
            return;
        }
        // line = end edge - guideEnd, e.g. end 600 and guideEnd 40 gives 560.
        if(this.guideEnd != -1) {
            SolverVariable solverVariableCreateObjectVariable5 = linearSystem.createObjectVariable(this.anchor);
            SolverVariable solverVariableCreateObjectVariable6 = linearSystem.createObjectVariable(anchor4);
            linearSystem.addEquality(solverVariableCreateObjectVariable5, solverVariableCreateObjectVariable6, -this.guideEnd, 8);
            if(z3) {
                linearSystem.addGreaterThan(solverVariableCreateObjectVariable5, linearSystem.createObjectVariable(anchor3), 0, 5);
                linearSystem.addGreaterThan(solverVariableCreateObjectVariable6, solverVariableCreateObjectVariable5, 0, 5);
                return;
            }
            return;
        }
        // A raw row with coefficient -1 on the line and guidePercent on the end edge; the start
        // edge and wrap flag play no part.
        if(this.guidePercent != -1.0f) {
            SolverVariable solverVariableCreateObjectVariable7 = linearSystem.createObjectVariable(this.anchor);
            SolverVariable solverVariableCreateObjectVariable8 = linearSystem.createObjectVariable(anchor4);
            float f = this.guidePercent;
            ArrayRow arrayRowCreateRow = linearSystem.createRow();
            arrayRowCreateRow.table.put(solverVariableCreateObjectVariable7, -1.0f);
            arrayRowCreateRow.table.put(solverVariableCreateObjectVariable8, f);
            linearSystem.addConstraint(arrayRowCreateRow);
        }
    }

    @Override
    public final boolean isLayoutParticipant() {
        return true;
    }

    @Override
    public final void copyFrom(ConstraintWidget constraintWidget, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.copyFrom(constraintWidget, map);
        GuidelineWidget guidelineWidget = (GuidelineWidget) constraintWidget;
        this.guidePercent = guidelineWidget.guidePercent;
        this.guideBegin = guidelineWidget.guideBegin;
        this.guideEnd = guidelineWidget.guideEnd;
        // Called last, so the anchor lists are rebuilt only when the copied orientation differs.
        setOrientation(guidelineWidget.orientation);
    }

    @Override
    public final LayoutAnchor getAnchor(LayoutAnchor.AnchorType anchorType) {
        // Only the active axis answers: LEFT and RIGHT give the anchor for orientation 1, TOP and
        // BOTTOM give it for orientation 0, and anything else gets null.
        switch(anchorType) {
            case LEFT:
            case RIGHT:
                if(this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case TOP:
            case BOTTOM:
                if(this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }
}
