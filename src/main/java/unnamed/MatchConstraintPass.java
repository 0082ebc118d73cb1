package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * Measures a widget through a Measurer and applies container sizes. One MeasureState is reused
 * across calls.
 */
public final class MatchConstraintPass {
    public final MeasureState measureState = new MeasureState();
    public final ContainerWidget layout;

    public final ArrayList<ConstraintWidget> matchConstrained = new ArrayList<>();

    public MatchConstraintPass(ContainerWidget layout) {
        this.layout = layout;
    }

    /**
     * Copies the widget's behaviours and sizes into measureState, calls the measurer, and writes
     * its results back. The state is shared, so its results must be read before the next call. The
     * return value is whatever the measurer left in needsSolverPass.
     */
    public final boolean measure(int measureSpec, ConstraintWidget layout, Measurer measurer) {
        this.measureState.horizontalBehavior = layout.V[0];
        this.measureState.verticalBehavior = layout.V[1];
        this.measureState.horizontalDimension = layout.u();
        this.measureState.verticalDimension = layout.o();
        this.measureState.needsSolverPass = false;
        this.measureState.measureSpec = measureSpec;
        boolean horizontalEqualHorizontal = this.measureState.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalEqualHorizontal = this.measureState.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean useHorizontalRatio = horizontalEqualHorizontal && layout.Z > 0.0f;
        boolean useVerticalRatio = verticalEqualHorizontal && layout.Z > 0.0f;
        // When a side is MATCH_CONSTRAINT, Z is positive and the matching u entry is 4, that side
        // is passed to the measurer as FIXED.
        if (useHorizontalRatio && layout.u[0] == 4) {
            this.measureState.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }

        if (useVerticalRatio && layout.u[1] == 4) {
            this.measureState.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }

        ((ConstraintLayout.b) measurer).b(layout, this.measureState);
        layout.S(this.measureState.measuredWidth);
        layout.P(this.measureState.measuredHeight);
        layout.F = this.measureState.measuredHasBaseline;
        layout.M(this.measureState.baselineDistance);
        this.measureState.measureSpec = 0;
        return this.measureState.needsSolverPass;
    }

    public final void applyLayout(ContainerWidget layout, int widthMeasureSpec, int widthSize, int heightSize) {
        // e0 and f0 are saved and set to 0 around the S and P calls, then restored with negatives
        // clamped to 0. For example, -5 becomes 0.
        int prW = layout.e0;
        int prH = layout.f0;
        layout.e0 = 0;
        layout.f0 = 0;
        layout.S(widthSize);
        layout.P(heightSize);
        if (prW < 0) {
            layout.e0 = 0;
        } else {
            layout.e0 = prW;
        }

        if (prH < 0) {
            layout.f0 = 0;
        } else {
            layout.f0 = prH;
        }

        // This writes to the container given to the constructor, not to the layout parameter.
        this.layout.z0 = widthMeasureSpec;
        this.layout.V();
    }

    /**
     * Rebuilt on every call: children with MATCH_CONSTRAINT on either axis.
     */
    public final void collectMatchConstrained(ContainerWidget layout) {
        this.matchConstrained.clear();
        int size = layout.w0.size();

        for(int i = 0; i < size; ++i) {
            ConstraintWidget child = layout.w0.get(i);
            if (child.V[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || child.V[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                this.matchConstrained.add(child);
            }
        }

        layout.y0.b_3 = true;
    }

    public static final class MeasureState {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public boolean measuredHasBaseline;
        public int baselineDistance;
        public int measureSpec;
        public boolean needsSolverPass;

    }

    public interface Measurer {
    }
}
