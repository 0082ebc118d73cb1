/*
 * Holds the state for touch-driven vertical scrolling: a velocity tracker, the active pointer id,
 * the last and initial Y positions, a nested Y offset and a two-slot range. The constructor
 * creates the fling and scroll callbacks and stores the scroll target passed in.
 */
package unnamed;

import android.content.Context;
import android.view.VelocityTracker;

import androidx.core.widget.NestedScrollView;

public final class TouchScrollHelper {

    public final Context context;
    public final ScrollTarget scrollHandler;
    public final TouchScrollHelper.FlingCallback flingCallback;
    public final TouchScrollHelper.ScrollCallback scrollCallback;
    public VelocityTracker velocityTracker;
    /**
     * -1 marks "no active pointer"; initialDownY and nestedYOffset likewise start at -1 until they
     * are set.
     */
    public int activePointerId = -1;
    public float lastMotionY;
    public int initialDownY = -1;
    public int nestedYOffset = -1;

    /**
     * Starts as {Integer.MAX_VALUE, 0}.
     */
    public final int scrollRange[] = {Integer.MAX_VALUE, 0};

    public interface FlingCallback {

    }

    public interface ScrollCallback {

    }

    public TouchScrollHelper(Context context, NestedScrollView.c scrollHandler) {
        this.flingCallback = new DefaultFlingCallback(0);
        this.scrollCallback = new ScanResultHandler(0);
        this.context = context;
        this.scrollHandler = scrollHandler;
    }
}
