/*
 * Drives a circular indeterminate progress animation. An infinitely repeating, linear 5400 ms
 * animator feeds animationFraction through a Property setter, which on each frame rewrites the
 * centerX, centerY and width of the first entry in activeIndicators and then invalidates the
 * drawable. A second, 333 ms eased animator moves completeEndFraction from 0 to 1, and the setter
 * uses that value to pull centerX toward centerY. start() must run first because it lazily builds
 * both animators. invalidateSpecValues() and start() reset the same index, color and completion
 * state, and the width field of that entry is assigned color ints taken from spec.c.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.BaseProgressIndicator$c;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularIndeterminateDrawable extends IndicatorAnimatorBase<ObjectAnimator> {

    /**
     * Four keyframes spaced 1350 ms apart fill the cycle exactly, since 4 × 1350 = 5400, which
     * matches the step between the rotation offsets.
     */
    private static final int TOTAL_DURATION_IN_MS = 5400;

    /**
     * Each start offset is the matching rotation offset plus 667 ms, and each end offset adds a
     * further 333 ms; for the first keyframe that gives 0, 667 and 1000. The three tables stay in
     * step, so they must be edited together.
     */
    public static final int[] rotationOffsets = {0, 1350, 2700, 4050};
    public static final int[] startOffsets = {667, 2017, 3367, 4717};
    public static final int[] endOffsets = {1000, 2350, 3700, 5050};

    /**
     * Both animators stay null until the first start() call, which creates them once and reuses
     * them afterwards; cancel() and resumeAnimation() check for null so they can be called before
     * that.
     */
    public ObjectAnimator indeterminateAnimator;
    public ObjectAnimator completeAnimator;

    public AnimationCompleteCallback animatorDelegate = null;
    /**
     * Added to the keyframe index when colors are picked from spec.c; start() and
     * invalidateSpecValues() set it back to 0.
     */
    public int indicatorIndex = 0;
    /**
     * Ranges from 0 to 1 under completeAnimator; at 0 centerX keeps its own value, and at 1 it
     * equals centerY.
     */
    public float completeEndFraction = 0f;
    public float animationFraction;
    public final CircularProgressIndicatorSpec spec;
    public final StandardEasingInterpolator interpolator;

    public CircularIndeterminateDrawable(CircularProgressIndicatorSpec spec) {
        super(1);
        this.spec = spec;
        this.interpolator = new StandardEasingInterpolator();
    }

    @Override
    public final void registerAnimatorsCompleteCallback(
            BaseProgressIndicator$c animatorDelegate) {
        this.animatorDelegate = animatorDelegate;
    }

    @Override
    public final void unregisterAnimatorsCompleteCallback() {
        animatorDelegate = null;
    }

    @Override
    public final void invalidateSpecValues() {
        // Restores the first spec color and clears the completion pull without touching either
        // animator.
        indicatorIndex = 0;
        ((ShapeRenderer.Bounds) activeIndicators.get(0)).width = spec.c[0];
        completeEndFraction = 0f;
    }

    @Override
    public final void start() {
        if (indeterminateAnimator == null) {
            indeterminateAnimator =
                    ObjectAnimator.ofFloat(this, animationFractionProperty, 0f, 1f);
            indeterminateAnimator.setDuration(TOTAL_DURATION_IN_MS);
            // A null interpolator makes ValueAnimator interpolate linearly, so the fraction maps
            // straight to elapsed time within the 5400 ms cycle.
            indeterminateAnimator.setInterpolator(null);
            indeterminateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            indeterminateAnimator.addListener(
                    new AnimationListener(this));
        }

        if (completeAnimator == null) {
            completeAnimator =
                    ObjectAnimator.ofFloat(this, completeEndFractionProperty, 0f, 1f);
            completeAnimator.setDuration(333L);
            // Unlike the main cycle, the completion sweep uses the shared easing interpolator.
            completeAnimator.setInterpolator(interpolator);
            completeAnimator.addListener(
                    new AnimationEndListener(this));
        }

        // Reset before starting, so a restarted cycle begins from the first color with no
        // completion pull left over from an earlier run.
        indicatorIndex = 0;
        ((ShapeRenderer.Bounds) activeIndicators.get(0)).width = spec.c[0];
        completeEndFraction = 0f;
        indeterminateAnimator.start();
    }

    @Override
    public final void resumeAnimation() {
        // Starts the completion sweep only if it exists and is not already running; if the
        // drawable is hidden, the main cycle is cancelled instead and completeEndFraction is left
        // as it was.
        if (completeAnimator != null && !completeAnimator.isRunning()) {
            if (drawable.isVisible()) {
                completeAnimator.start();
            } else {
                cancel();
            }
        }
    }

    @Override
    public final void cancel() {
        if (indeterminateAnimator != null) {
            indeterminateAnimator.cancel();
        }
    }

    /** Drives the inner animation progress. */
    public static final Property<CircularIndeterminateDrawable, Float> animationFractionProperty =
            new Property<CircularIndeterminateDrawable, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(CircularIndeterminateDrawable object) {
                    return object.animationFraction;
                }

                @Override
                public void set(CircularIndeterminateDrawable object, Float value) {
                    object.animationFraction = value;
                    // Scale the overall animation fraction by the total duration.
                    int animatedTimeInMs = (int) (object.animationFraction * TOTAL_DURATION_IN_MS);

                    ShapeRenderer.Bounds secondaryCircle =
                            (ShapeRenderer.Bounds) object.activeIndicators.get(0);
                    // Base sweep: a fraction of 0.5 gives 760, so centerX starts at 740 and
                    // centerY at 760 before the keyframe steps are added.
                    float fraction = object.animationFraction * 1520f;
                    secondaryCircle.centerX = fraction - 20f;
                    secondaryCircle.centerY = fraction;
                    // Each of the four keyframes adds 250 times an eased fraction. centerY steps
                    // at the rotation offsets and centerX steps 667 ms later at the start offsets,
                    // so centerX trails centerY.
                    for (int keyframeIndex = 0; keyframeIndex < 4; keyframeIndex++) {
                        float fractionComponent =
                                IndicatorAnimatorBase.getFraction(animatedTimeInMs, rotationOffsets[keyframeIndex], 667);
                        secondaryCircle.centerY +=
                                250f * object.interpolator.getInterpolation(fractionComponent);
                        fractionComponent =
                                IndicatorAnimatorBase.getFraction(animatedTimeInMs, startOffsets[keyframeIndex], 667);
                        secondaryCircle.centerX +=
                                250f * object.interpolator.getInterpolation(fractionComponent);
                    }

                    // Use a linear function to combine the two values.
                    secondaryCircle.centerX =
                            (secondaryCircle.centerX
                                            + object.completeEndFraction * (secondaryCircle.centerY - secondaryCircle.centerX))
                                    / 360f;
                    // Both values end up scaled by 1/360; the linear base alone reaches 1520 / 360
                    // ≈ 4.22 at fraction 1.
                    secondaryCircle.centerY = secondaryCircle.centerY / 360f;

                    // Only the first keyframe whose 333 ms color window contains the current time
                    // is used; outside every window the color keeps its last value.
                    for (int i = 0; i < 4; i++) {
                        float colorFraction =
                                IndicatorAnimatorBase.getFraction(animatedTimeInMs, endOffsets[i], 333);
                        if (colorFraction >= 0f && colorFraction <= 1f) {
                            // Colors wrap modulo the palette length; with three colors,
                            // indicatorIndex 0 and keyframe 3 blend colors[0] into colors[1].
                            int colorIndex = i + object.indicatorIndex;
                            int[] colors = object.spec.c;
                            int startColor = colors[colorIndex % colors.length];
                            int endColor = colors[(colorIndex + 1) % colors.length];
                            int color =
                                    ColorBlender.blend(
                                            object.interpolator.getInterpolation(colorFraction), startColor, endColor);
                            // This is the same entry that holds the centers, so its width field
                            // now carries the blended color int.
                            ShapeRenderer.Bounds primaryCircle =
                                    (ShapeRenderer.Bounds) object.activeIndicators.get(0);
                            primaryCircle.width = color;
                            break;
                        }
                    }
                    // A redraw is requested after every property update, so each frame shows the
                    // new values.
                    object.drawable.invalidateSelf();
                }
            };

    /** Drives the completion animation progress. */
    public static final Property<CircularIndeterminateDrawable, Float>
            completeEndFractionProperty =
                    new Property<CircularIndeterminateDrawable, Float>(Float.class, "completeEndFraction") {
                        @Override
                        public Float get(CircularIndeterminateDrawable object) {
                            return object.completeEndFraction;
                        }

                        @Override
                        public void set(CircularIndeterminateDrawable object, Float value) {
                            object.completeEndFraction = value;
                        }
                    };
}
