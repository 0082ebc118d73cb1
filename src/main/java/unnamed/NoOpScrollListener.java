package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll callback that deliberately ignores every scroll change.
 */
public final class NoOpScrollListener implements NestedScrollView.d {
    @Override
    public final void a(NestedScrollView v) {
    }
}
