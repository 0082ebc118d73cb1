/*
 * Moves a tab indicator by fading. Over the first half of a swipe it stays under the start tab and
 * fades out; over the second half it sits under the end tab and fades in.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabFadeAnimator extends com.google.android.material.tabs.a {
    @Override // com.google.android.material.tabs.a
    public final void b(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        float alpha;
        // From f = 0.5 upward, the bounds come from the end tab.
        if (!(f < 0.5f)) {
            view = view2;
        }
        RectF bounds = com.google.android.material.tabs.a.a(tabLayout, view);
        if (f < 0.5f) {
            alpha = MathUtils.lerp(1.0f, 0.0f, 0.0f, 0.5f, f);
        } else {
            alpha = MathUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, f);
        }
        // Only the horizontal edges change; the drawable keeps its top and bottom.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        // alpha runs from 0 to 1 and is scaled to 0 to 255; for example, 0.5 gives 127.
        drawable.setAlpha((int) (alpha * 255.0f));
    }
}
