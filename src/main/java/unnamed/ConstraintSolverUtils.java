/*
 * Pins a widget's anchors for the solver when it matches its parent along an axis whose container
 * size is not wrap-content. The two axes are handled independently, and each sets the widget's
 * offset and size from the anchor margins. hasFlag is a separate bitmask test.
 */
package unnamed;

public final class ConstraintSolverUtils {

  public static final boolean[] flags = new boolean[3];

  public static void applyMatchParentSize(
      ContainerWidget constraintWidgetContainer,
      qe system,
      wu constraintWidget) {
    // Both fields are reset to -1 first and set to 2 only for an axis that is pinned here.
    constraintWidget.p = -1;
    constraintWidget.q = -1;

    wu.b horizontalDimension =
        constraintWidgetContainer.V[0];
    if (horizontalDimension != wu.b.WRAP_CONTENT
        && constraintWidget.V[0] == wu.b.MATCH_PARENT) {
      // Horizontal match parent dimension and no match constraint.
      LayoutAnchor left = constraintWidget.K;
      int left_margin = left.connectionMargin;
      int containerWidth = constraintWidgetContainer.u();
      LayoutAnchor right = constraintWidget.M;
      // The far anchor sits at the container extent minus its margin. For example, if u() returns
      // 400 and the margins are 16 and 24, the anchors go to 16 and 376 and the width is 360.
      int right_margin = containerWidth - right.connectionMargin;

      // Solver variables are created for both anchors before they are fixed to the computed
      // positions.
      left.solverVariable = system.k(left);
      right.solverVariable = system.k(right);
      system.d(left.solverVariable, left_margin);
      system.d(right.solverVariable, right_margin);

      constraintWidget.p = 2;
      constraintWidget.b0 = left_margin;
      int width = right_margin - left_margin;
      constraintWidget.X = width;
      int minWidth = constraintWidget.e0;
      // A difference smaller than the value read into minWidth, including a negative one, is
      // raised to it.
      if (width < minWidth) {
        constraintWidget.X = minWidth;
      }
    }

    if (constraintWidgetContainer.V[1] != wu.b.WRAP_CONTENT
        && constraintWidget.V[1] == wu.b.MATCH_PARENT) {
      // Vertical match parent dimension and no match constraint.
      LayoutAnchor top = constraintWidget.L;
      int top_margin = top.connectionMargin;
      int containerHeight = constraintWidgetContainer.o();
      LayoutAnchor bottom = constraintWidget.N;
      int bottom_margin = containerHeight - bottom.connectionMargin;

      top.solverVariable = system.k(top);
      bottom.solverVariable = system.k(bottom);
      system.d(top.solverVariable, top_margin);
      system.d(bottom.solverVariable, bottom_margin);

      // The baseline anchor is fixed at top_margin plus d0 when d0 is positive or j0 equals 8.
      if (constraintWidget.d0 > 0 || constraintWidget.j0 == 8) {
        LayoutAnchor baseline = constraintWidget.O;
        baseline.solverVariable = system.k(baseline);
        system.d(baseline.solverVariable, top_margin + constraintWidget.d0);
      }
      constraintWidget.q = 2;
      constraintWidget.c0 = top_margin;
      int height = bottom_margin - top_margin;
      constraintWidget.Y = height;
      int minHeight = constraintWidget.f0;
      if (height < minHeight) {
        constraintWidget.Y = minHeight;
      }
    }
  }

  public static final boolean hasFlag(int config, int flag) {
    // True only when every bit of flag is set in config, for example config 6 with flag 4 is true
    // but with flag 3 is false. A flag of 0 always passes.
    return (config & flag) == flag;
  }

}
