/*
 * Watches a view's layout and, only when its bounds actually change, posts DispatchRunnable2 with
 * the CarouselLayoutManager and code 15 to the view's message queue, so that work runs later and
 * not inside the layout callback.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
	public final CarouselLayoutManager layoutManager;

	public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		CarouselLayoutManager layoutManager = this.layoutManager;
		layoutManager.getClass();
		if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
			view.post(new DispatchRunnable2(layoutManager, 15));
		}
	}
}
