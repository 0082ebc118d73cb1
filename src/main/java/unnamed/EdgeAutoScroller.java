/*
 * Scrolls a list by itself while a touch rests near its top or bottom edge, speeding up over time
 * and easing off after release. onTouch turns each down or move position into a target velocity
 * per axis and stores it in the shared ScrollState. It then starts ScrollRunnable once the list
 * can move that way. The runnable reposts itself every animation frame and scrolls by the elapsed
 * time times a speed curve. Up and cancel call doScroll, which records a ramp-down that the
 * runnable follows until it ends or the list reaches its end. The list is reached by casting this
 * to ListViewEdgeScroller, so every instance must be one.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public abstract class EdgeAutoScroller implements View.OnTouchListener {
    /**
     * The default wait before the first scroll of a gesture is the system tap timeout.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final AccelerateInterpolator interpolator;
    public boolean active;
    public final int delayTimeout;
    public boolean enabled;
    public final float[] maxVelocity;
    public boolean needsReset;
    public boolean sendCancelEvent;
    public boolean alreadyDelayed;
    public final ScrollState scrollState;
    public ScrollRunnable scrollRunnable;
    /**
     * Per-axis arrays use index 0 for x and 1 for y, matching the axis argument of
     * computeTargetVelocity.
     */
    public final float[] edgeRatio = {0.0f, 0.0f};
    public final float[] maxAxisLimit = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] acceleration = {0.0f, 0.0f};
    public final float[] minVelocity = {0.0f, 0.0f};

    /**
     * Timing of one scroll, in animation-clock milliseconds. lastComputedTime stays -1 while the
     * finger is down and holds the release time afterwards.
     */
    public static final class ScrollState {
        public int delayTime;
        public int rampDownDuration;
        public float alphaValue;
        public long deltaTimeBase;
        public long lastComputedTime;
        public int rampUpDuration;
        public long startTime;
        public float targetVelocityX;
        public float targetVelocityY;

        /**
         * Returns the progress value a that drives the speed curve. During ramp-up it rises from 0
         * to 0.5; for example, 250 ms into a 500 ms ramp-up it returns 0.25. After release it
         * restarts at 1 - alphaValue and climbs to 1 over delayTime. Releasing at 0.2 resumes at
         * 0.8, and the curve 4a - 4a² gives 0.64 at both points, so the speed does not jump.
         */
        public final float computeAlpha(long time) {
            long start = this.startTime;
            if (time < start) {
                return 0.0f;
            }
            long stop = this.lastComputedTime;
            if (stop < 0 || time < stop) {
                return EdgeAutoScroller.clamp((float) (time - start) / this.rampUpDuration, 0.0f, 1.0f) * 0.5f;
            }
            long elapsed = time - stop;
            float value = this.alphaValue;
            return EdgeAutoScroller.clamp((float) elapsed / this.delayTime, 0.0f, 1.0f) * value + (1.0f - value);
        }
    }

    /**
     * Runs one frame of scrolling. It reads and updates ScrollState, and it stops by clearing
     * active rather than by being removed from the view.
     */
    public final class ScrollRunnable implements Runnable {
        @Override
        public final void run() {
            EdgeAutoScroller edgeAutoScroller = EdgeAutoScroller.this;
            if (!edgeAutoScroller.active) {
                return;
            }
            boolean needsReset = edgeAutoScroller.needsReset;
            ScrollState scrollState = edgeAutoScroller.scrollState;
            // The first run after a start resets the timing, so ramp-up and the frame delta both
            // count from now.
            if (needsReset) {
                edgeAutoScroller.needsReset = false;
                scrollState.getClass();
                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                scrollState.startTime = currentAnimationTimeMillis;
                scrollState.lastComputedTime = -1L;
                scrollState.deltaTimeBase = currentAnimationTimeMillis;
                scrollState.alphaValue = 0.5f;
            }
            // Ends once the ramp-down set by doScroll has run its full delayTime.
            if (scrollState.lastComputedTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.lastComputedTime + scrollState.delayTime) {
                edgeAutoScroller.active = false;
                return;
            }
            // Stops as soon as the list cannot move further in the current direction, or when the
            // vertical velocity is zero.
            if (!edgeAutoScroller.canScrollList()) {
                edgeAutoScroller.active = false;
                return;
            }
            // Action 3 is ACTION_CANCEL. It is sent to the view once per start so the view ends
            // its own handling of the touch before the list moves.
            if (edgeAutoScroller.sendCancelEvent) {
                edgeAutoScroller.sendCancelEvent = false;
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                edgeAutoScroller.view.onTouchEvent(obtain);
                obtain.recycle();
            }
            // deltaTimeBase is set by the reset above. A value of zero means no reset has
            // happened, and that case throws below.
            if (scrollState.deltaTimeBase != 0) {
                long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                float computeAlpha = scrollState.computeAlpha(currentAnimationTimeMillis2);
                long elapsed = currentAnimationTimeMillis2 - scrollState.deltaTimeBase;
                scrollState.deltaTimeBase = currentAnimationTimeMillis2;
                // The factor 4a - 4a² is 0 at a = 0, peaks at 1 when a = 0.5 (end of ramp-up) and
                // falls back to 0 at a = 1. For example, 16 ms since the last frame with a = 0.5
                // and targetVelocityY = 1.5 px/ms gives (int)(16 * 1 * 1.5) = 24 px. The cast
                // truncates toward zero.
                int scrollDelta = (int) (elapsed * ((4.0f * computeAlpha) + ((-4.0f) * computeAlpha * computeAlpha)) * scrollState.targetVelocityY);
                ((ListViewEdgeScroller) edgeAutoScroller).listView.scrollListBy(scrollDelta);
                View view = edgeAutoScroller.view;
                WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.viewTags;
                // Reposts for the next frame. The chain ends only through the return paths above.
                view.postOnAnimation(this);
                return;
            }
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
    }

    /**
     * Velocities are converted from dp per second to px per ms. At density 2, 1575 dp becomes 3150
     * px, or a 3.15 px/ms maximum, and 315 dp becomes a 0.63 px/ms minimum. Edge zones are 20% of
     * the view size, speed is 0.001 of the target size per ms, and each ramp lasts 500 ms.
     */
    public EdgeAutoScroller(View view) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastComputedTime = -1L;
        scrollState.deltaTimeBase = 0L;
        this.scrollState = scrollState;
        this.interpolator = new AccelerateInterpolator();
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.view = view;
        float density = Resources.getSystem().getDisplayMetrics().density;
        int maxPixels = (int) ((1575.0f * density) + 0.5f);
        float[] maxValues = this.maxVelocity;
        maxValues[0] = maxPixels / 1000.0f;
        maxValues[1] = maxPixels / 1000.0f;
        int minPixels = (int) ((density * 315.0f) + 0.5f);
        float[] minValues = this.minVelocity;
        minValues[0] = minPixels / 1000.0f;
        minValues[1] = minPixels / 1000.0f;
        this.edgeType = 1;
        this.maxAxisLimit[0] = Float.MAX_VALUE;
        this.maxAxisLimit[1] = Float.MAX_VALUE;
        this.edgeRatio[0] = 0.2f;
        this.edgeRatio[1] = 0.2f;
        this.acceleration[0] = 0.001f;
        this.acceleration[1] = 0.001f;
        this.delayTimeout = tapTimeout;
        this.scrollState.rampUpDuration = 500;
        this.scrollState.rampDownDuration = 500;
    }

    /**
     * NaN is returned unchanged, because both comparisons are false for it.
     */
    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    /**
     * Measures how deep a point lies inside an edge zone of width edgeSize. With edgeSize 200, a
     * distance of 50 gives 0.75, and a distance of 200 or more gives 0. For types 0 and 1, a
     * negative distance (outside the view) gives 1 only while active with type 1. Type 2 scales
     * only negative distances.
     */
    public final float computeEdgeValue(float distance, float edgeSize) {
        if (edgeSize == 0.0f) {
            return 0.0f;
        }
        int type = this.edgeType;
        if (type != 0 && type != 1) {
            if (type == 2 && distance < 0.0f) {
                return (-distance) / edgeSize;
            }
        } else if (distance < edgeSize) {
            if (distance >= 0.0f) {
                return 1.0f - (distance / edgeSize);
            }
            if (this.active && this.edgeType == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    public final boolean canScrollList() {
        ScrollState scrollState = this.scrollState;
        float targetVelocityY = scrollState.targetVelocityY;
        // The sign of the vertical velocity. For zero, 0/0 is NaN and casts to 0, so canScroll
        // stays false.
        int direction = (int) (targetVelocityY / Math.abs(targetVelocityY));
        Math.abs(scrollState.targetVelocityX);
        boolean canScroll = false;
        if (direction != 0) {
            ListView listView = ((ListViewEdgeScroller) this).listView;
            int count = listView.getCount();
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // Downward is possible if items lie past the last visible one or the last child
                // ends below the list. Upward is possible if the first visible position is above 0
                // or the first child starts above the top.
                if (direction > 0
                        ? firstVisiblePosition + childCount < count
                        || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()
                        : direction < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0)) {
                    canScroll = true;
                }
            }
        }
        return canScroll;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                doScroll();
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                doScroll();
                return false;
            }
        } else {
            this.sendCancelEvent = true;
            this.alreadyDelayed = false;
        }
        float width = view.getWidth();
        View view2 = this.view;
        // Edge zones are sized from the touched view, while speed is scaled by the scrolled view's
        // size.
        float computeTargetVelocity = computeTargetVelocity(motionEvent.getX(), width, view2.getWidth(), 0);
        float height = view.getHeight();
        float height2 = view2.getHeight();
        float computeTargetVelocity2 = computeTargetVelocity(motionEvent.getY(), height, height2, 1);
        ScrollState scrollState = this.scrollState;
        scrollState.targetVelocityX = computeTargetVelocity;
        scrollState.targetVelocityY = computeTargetVelocity2;
        // A start happens only when idle and the list can move. Later moves just update the
        // velocities that the running runnable reads.
        if (!this.active && canScrollList()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new ScrollRunnable();
            }
            this.active = true;
            this.needsReset = true;
            int delay;
            // The first start in a gesture waits delayTimeout. Later starts within the same
            // gesture, for example after the list hit its end, run at once.
            if (!this.alreadyDelayed && (delay = this.delayTimeout) > 0) {
                ScrollRunnable scrollRunnable = this.scrollRunnable;
                View view3 = this.view;
                WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.viewTags;
                view3.postOnAnimationDelayed(scrollRunnable, delay);
            } else {
                this.scrollRunnable.run();
            }
            this.alreadyDelayed = true;
        }
        return false;
    }

    /**
     * Example: size 1000 gives a zone of 200. At position 950 the near edge gives 0 and the far
     * edge 0.75, so the difference is 0.75. AccelerateInterpolator with its default factor squares
     * this to 0.5625. With targetSize 1000 the speed is 0.001 * 1000 * 0.5625 = 0.5625, which is
     * raised to the 0.63 minimum at density 2. Position 50 gives -0.63. A zero value returns 0
     * before clamping, so no minimum speed applies outside the zones.
     */
    public final float computeTargetVelocity(float position, float size, float targetSize, int axis) {
        float clamp = clamp(this.edgeRatio[axis] * size, 0.0f, this.maxAxisLimit[axis]);
        float computeEdgeValue = computeEdgeValue(position, clamp);
        float computeEdgeValue2 = computeEdgeValue(size - position, clamp);
        float value = 0.0f;
        float interpolated = 0.0f;
        float edgeDelta = computeEdgeValue2 - computeEdgeValue;
        if (edgeDelta < 0.0f) {
            interpolated = -this.interpolator.getInterpolation(-edgeDelta);
            value = clamp(interpolated, -1.0f, 1.0f);
        } else if (edgeDelta > 0.0f) {
            interpolated = this.interpolator.getInterpolation(edgeDelta);
            value = clamp(interpolated, -1.0f, 1.0f);
        }
        if (value == 0.0f) {
            return 0.0f;
        }
        float relativeVelocity = this.acceleration[axis];
        float minimum = this.minVelocity[axis];
        float maximum = this.maxVelocity[axis];
        float targetVelocity = relativeVelocity * targetSize;
        if (value > 0.0f) {
            return clamp(value * targetVelocity, minimum, maximum);
        }
        return -clamp(targetVelocity * (-value), minimum, maximum);
    }

    /**
     * If the runnable has not yet run (needsReset is still true), this only clears active, so the
     * pending run returns at once. Otherwise the ramp-down lasts as long as scrolling ran, capped
     * at rampDownDuration. For example, releasing 200 ms after start gives delayTime 200 and
     * alphaValue 0.2.
     */
    public final void doScroll() {
        int rampDown;
        if (this.needsReset) {
            this.active = false;
            return;
        }
        ScrollState scrollState = this.scrollState;
        scrollState.getClass();
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        int elapsed = (int) (currentAnimationTimeMillis - scrollState.startTime);
        int maxRampDown = scrollState.rampDownDuration;
        if (elapsed > maxRampDown) {
            rampDown = maxRampDown;
        } else {
            rampDown = elapsed < 0 ? 0 : elapsed;
        }
        scrollState.delayTime = rampDown;
        scrollState.alphaValue = scrollState.computeAlpha(currentAnimationTimeMillis);
        scrollState.lastComputedTime = currentAnimationTimeMillis;
    }

    public final int edgeType;
    public final View view;
}
