/*
 * Base for view motion helpers. It reads an easing curve and three durations from the view's theme
 * once, at construction, through the view's context.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

public abstract class MotionSpec<V extends View> {

    public final V view;
    public MotionHelper helper;

    public final TimeInterpolator interpolator;

    public final int durationMedium2;

    public final int durationShort3;

    public final int durationShort2;

    public MotionSpec(V view) {
        this.view = view;
        Context context = view.getContext();

        // Values come from the view's theme, with fallbacks when they are not set.
        interpolator =
                MotionAttrs.resolveInterpolator(context,
                                ThemeAttr.motionEasingStandardDecelerateInterpolator,
                                CubicBezier.create(0f, 0f, 0f, 1f));
        // Fallbacks are 300, 150 and 100 ms. Because the fields are final, theme changes after
        // construction are not picked up.
        durationMedium2 =
                MotionAttrs.resolveDuration(context, ThemeAttr.motionDurationMedium2, 300);
        durationShort3 = MotionAttrs.resolveDuration(context, ThemeAttr.motionDurationShort3, 150);
        durationShort2 = MotionAttrs.resolveDuration(context, ThemeAttr.motionDurationShort2, 100);
    }

}
