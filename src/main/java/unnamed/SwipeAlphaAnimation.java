package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {

	public final SwipeRefreshLayout layout;
	public final int startAlpha;
	public final int endAlpha;

	public SwipeAlphaAnimation(SwipeRefreshLayout layout, int startAlpha,
			int endAlpha) {
		this.layout = layout;
		this.startAlpha = startAlpha;
		this.endAlpha = endAlpha;
	}

	@Override
	public final void applyTransformation(float interpolatedTime,
			Transformation transformation) {
		ProgressDrawable progressDrawable = layout.mProgress;
		// Linear blend from startAlpha to endAlpha. For example, 0 to 255 at interpolatedTime 0.5
		// gives 127.5, which the int cast truncates to 127.
		progressDrawable.setAlpha((int) (
				(endAlpha - startAlpha) * interpolatedTime + startAlpha));
	}

}
