/*
 * A Transition that animates the scale of a TextView: before and after a scene change it records
 * the view's scaleX under one key, and when the two values differ it returns a ValueAnimator
 * between them whose listener writes both axes. Views that are not TextViews record nothing and
 * get no animator, and a missing value counts as 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.HashMap;
import java.util.Map;

public final class TextScaleTransition extends Transition {
    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            // Only scaleX is captured and the animation writes it to both axes, so a view with
            // differing X and Y scale ends with Y equal to X.
            transitionValues.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            transitionValues.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        ValueAnimator valueAnimatorOfFloat = null;
        // A view present in only one scene lacks start or end values, so nothing is animated.
        if (startValues == null || endValues == null) {
            return null;
        }
        if ((startValues.view instanceof TextView) && (endValues.view instanceof TextView)) {
            // The end view, the one shown after the change, is the one scaled.
            TextView textView = (TextView) endValues.view;
            Map map = startValues.values;
            Map map2 = endValues.values;
            // For example a start of 1.0 and an end of 1.5 give an animator running from 1.0 to
            // 1.5.
            float fFloatValue = map.get("android:textscale:scale") != null ? ((Float) map.get("android:textscale:scale")).floatValue() : 1.0f;
            float fFloatValue2 = map2.get("android:textscale:scale") != null ? ((Float) map2.get("android:textscale:scale")).floatValue() : 1.0f;
            // Equal scales, such as 1.0 on both sides, need no animation.
            if (fFloatValue == fFloatValue2) {
                return null;
            }
            valueAnimatorOfFloat = ValueAnimator.ofFloat(fFloatValue, fFloatValue2);
            valueAnimatorOfFloat.addUpdateListener(new TextScaleUpdateListener(textView));
        }
        return valueAnimatorOfFloat;
    }
}
