/*
 * A ShapedDrawable whose rect lives in a RectState. newDrawable produces a ClippedRectDrawable,
 * which draws the shape everywhere outside the rect, or all of it when the rect is empty. mutate
 * swaps in a copied RectState, but the copy shares the same RectF object.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

/** Drawable by a {@link RectF}. */
public class RectDrawable extends ShapedDrawable {
  public static final int DEFAULT_FLAGS = 0;

  /**
   * RectState contains all the persistent (and sharable) state for RectDrawables.
   */
  public static final class RectState extends ShapedDrawable.ShapeState {
    public final RectF rect;

    public RectState(ShapeModel shapeModel, RectF rect) {
      super(shapeModel);
      this.rect = rect;
    }

    public RectState(RectState orig) {
      super(orig);
      this.rect = orig.rect;
    }

    @Override
    public final Drawable newDrawable() {
      ShapedDrawable drawable = new ClippedRectDrawable(this);
      drawable.invalidateSelf();
      return drawable;
    }
  }

  public RectState state;

  public RectDrawable(RectState rectState) {
    super(rectState);
    state = rectState;
  }

  @Override
  public final Drawable mutate() {
    state = new RectState(state);
    return this;
  }

  /** Sets the rect bounds, redrawing only when they change. */
  public final void setRect(float left, float top, float right, float bottom) {
    RectF outRect = state.rect;
    // Exact edge comparison means repeating the same bounds skips invalidation: setRect(0, 0, 10,
    // 10) twice invalidates once.
    if (left != outRect.left || top != outRect.top
        || right != outRect.right || bottom != outRect.bottom) {
      outRect.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

  /** Any region outside the inner rect will be drawn. */
  public static final class ClippedRectDrawable extends RectDrawable {
    public ClippedRectDrawable(RectState rectState) {
      super(rectState);
    }

    @Override
    public final void drawShape(Canvas canvas) {
      // An empty rect, where left >= right or top >= bottom, excludes nothing, so the full shape
      // is drawn without saving the canvas.
      if (state.rect.isEmpty()) {
        super.drawShape(canvas);
      } else {
        canvas.save();
        // Below API 26 the clip uses Region.Op.DIFFERENCE, which removes the rect from the clip.
        if (Build.VERSION.SDK_INT >= 26) {
          ForegroundStarter.clipOutRect(canvas, state.rect);
        } else {
          //noinspection deprecation
          canvas.clipRect(state.rect, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        // Restoring drops the clip so later drawing on this canvas is unaffected.
        canvas.restore();
      }
    }
  }
}
