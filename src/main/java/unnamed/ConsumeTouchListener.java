/*
 * Returning true marks each event as handled, so the view's own onTouchEvent is skipped.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event
public final class ConsumeTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
