/*
 * Resolves a barrier widget's position from the edges of the widgets it references.
 * resolveVertical builds the links for the barrier's orientation, joining the run's start to the
 * matching edge of each referenced widget and to the barrier's own run edges. applyToWidget then
 * reads the values of those linked edges, picks the smallest or the largest, and resolves start
 * with it plus the margin. resolveHorizontal copies start's value onto the widget as its x or y
 * center result, so it carries the computed position only once applyToWidget has resolved start.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Run that resolves a barrier from the positions of the widgets it references and then
 * writes the result back to the barrier's position.
 */
public final class BarrierRun extends ConstraintParent {
  public BarrierRun(ConstraintWidget widget) {
    super(widget);
  }

  @Override
  public final boolean isResolved() {
    // Always reports unresolved, whatever state start is in.
    return false;
  }

  @Override
  public final void resolveHorizontal() {
    if (widget instanceof ConstraintBarrier) {
      final ConstraintBarrier barrier = (ConstraintBarrier) widget;
      final int orientation = barrier.orientation;
      // Orientations 0 and 1 are the left and right edges, so the result is stored as the x value;
      // any other orientation goes to y.
      if (orientation == 0
          || orientation == 1) {
        widget.xCenterBarrierResolution = start.value;
      } else {
        widget.yCenterBarrierResolution = start.value;
      }
    }
  }

  @Override
  public final void resolveVertical() {
    if (widget instanceof ConstraintBarrier) {
      // start is marked resolved before the switch, so it stays set even when the orientation is
      // outside 0 to 3 and no links are made.
      start.resolved = true;
      final ConstraintBarrier barrier = (ConstraintBarrier) widget;
      final int orientation = barrier.orientation;
      final boolean allowsGoneWidget = barrier.allowsGoneWidget;
      switch (orientation) {
        case 0: {
          start.type = BaseDimension.Type.LEFT;
          for (int i = 0; i < barrier.mWidgetsCount; i++) {
            final ConstraintWidget constraintWidget = barrier.mWidgets[i];
            // Widgets set to GONE are left out of the barrier unless allowsGoneWidget is true; the
            // same rule holds in each case below.
            if (!allowsGoneWidget && constraintWidget.visibility == View.GONE) {
              continue;
            }
            final BaseDimension target = constraintWidget.horizontalRun.start;
            target.dependencies.add(start);
            start.targets.add(target);
          }
          addDependency(widget.horizontalRun.start);
          addDependency(widget.horizontalRun.end);
          break;
        }
        case 1: {
          start.type = BaseDimension.Type.RIGHT;
          for (int i = 0; i < barrier.mWidgetsCount; i++) {
            final ConstraintWidget constraintWidget = barrier.mWidgets[i];
            if (!allowsGoneWidget && constraintWidget.visibility == View.GONE) {
              continue;
            }
            final BaseDimension target = constraintWidget.horizontalRun.end;
            target.dependencies.add(start);
            start.targets.add(target);
          }
          addDependency(widget.horizontalRun.start);
          addDependency(widget.horizontalRun.end);
          break;
        }
        case 2: {
          start.type = BaseDimension.Type.TOP;
          for (int i = 0; i < barrier.mWidgetsCount; i++) {
            final ConstraintWidget constraintWidget = barrier.mWidgets[i];
            if (!allowsGoneWidget && constraintWidget.visibility == View.GONE) {
              continue;
            }
            final BaseDimension target = constraintWidget.verticalRun.start;
            target.dependencies.add(start);
            start.targets.add(target);
          }
          addDependency(widget.verticalRun.start);
          addDependency(widget.verticalRun.end);
          break;
        }
        case 3: {
          start.type = BaseDimension.Type.BOTTOM;
          for (int i = 0; i < barrier.mWidgetsCount; i++) {
            final ConstraintWidget constraintWidget = barrier.mWidgets[i];
            if (!allowsGoneWidget && constraintWidget.visibility == View.GONE) {
              continue;
            }
            final BaseDimension target = constraintWidget.verticalRun.end;
            target.dependencies.add(start);
            start.targets.add(target);
          }
          addDependency(widget.verticalRun.start);
          addDependency(widget.verticalRun.end);
          break;
        }
      }
    }
  }

  @Override
  public final void applyToWidget(Dependency dependency) {
    ConstraintBarrier barrier = (ConstraintBarrier) widget;
    int orientation = barrier.orientation;
    int count = 0;
    int max = -1;
    // Tracks the smallest target value in max, with -1 as the not-yet-set mark, and the largest in
    // count, which starts at 0. For values 10, 40 and 25, max ends at 10 and count at 40. With no
    // targets, max stays -1 and count stays 0.
    for (BaseDimension dimension : (List<BaseDimension>) start.targets) {
      int value = dimension.value;
      if (max == -1 || value < max) {
        max = value;
      }
      if (count < value) {
        count = value;
      }
    }
    // Left and top barriers take the smallest edge, right and bottom the largest: with the values
    // above and margin 8, orientation 0 resolves to 18 and orientation 1 to 48.
    if (orientation == 0
        || orientation == 2) {
      start.resolve(max + barrier.margin);
    } else {
      start.resolve(count + barrier.margin);
    }
  }

  /**
   * Links both ways, adding the given dimension to start's dependencies and start to that
   * dimension's targets.
   */
  public final void addDependency(BaseDimension dependency) {
    start.dependencies.add(dependency);
    dependency.targets.add(start);
  }

  @Override
  public final void reset() {
    parent = null;
    start.reset();
  }
}
