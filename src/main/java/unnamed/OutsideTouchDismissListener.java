package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touches inside the dialog content pass through; touches outside go to the dialog as outside
 * touches.
 */
public final class OutsideTouchDismissListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int rectLeft;
    public final int rectTop;
    public final int touchSlop;

    public OutsideTouchDismissListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.rectLeft = rect.left;
        this.rectTop = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        // Content bounds are the rect origin plus the content view offset, e.g. rect left 16 and
        // content left 8 give 24.
        int left = this.rectLeft + contentView.getLeft();
        int top = this.rectTop + contentView.getTop();
        RectF contentBounds = new RectF(left, top, contentView.getWidth() + left, contentView.getHeight() + top);
        if (contentBounds.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // Changes go to a copy so the caller's event stays as it was.
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // a release outside the content is reported as ACTION_OUTSIDE
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the event becomes ACTION_DOWN placed one pixel beyond the window touch
        // slop, so it lands outside the window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            int slop = this.touchSlop;
            outsideEvent.setLocation((float) ((-slop) - 1), (float) ((-slop) - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
