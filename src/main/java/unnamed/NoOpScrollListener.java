/*
 * Scroll listener for a NestedScrollView whose callback does nothing with any scroll change it
 * receives.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class NoOpScrollListener implements NestedScrollView.OnScrollChangeListener {
    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
