package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * Object evaluator that operates on Rects. When a cached Rect is set, it is reused
 * for each return; otherwise a new Rect is returned.
 */
public final class RectEvaluator implements TypeEvaluator {

    /**
     * Used so that we can use this object to return values rather
     * than having to create a new one for each call.
     */
    public Rect mCachedRect;

    /**
     * The int casts truncate toward zero, so left going from 0 to 10 at fraction 0.55 gives 5.
     * When mCachedRect is set, every call returns that same instance, so copy it before the next
     * evaluate.
     */
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {

        Rect startRect = (Rect) startValue;
        Rect endRect = (Rect) endValue;
        final int left = startRect.left + (int) ((endRect.left - startRect.left) * fraction);
        final int top = startRect.top + (int) ((endRect.top - startRect.top) * fraction);
        final int right = startRect.right + (int) ((endRect.right - startRect.right) * fraction);
        final int bottom = startRect.bottom + (int)((endRect.bottom - startRect.bottom) * fraction);

        Rect result = mCachedRect;
        if (result == null) {
            result = new Rect(left, top, right, bottom);
        } else {
            result.set(left, top, right, bottom);
        }
        return result;
    }
}
