/*
 * Connects a SwipeRefreshLayout pull gesture to the fragment's product reload: each refresh calls
 * observeProducts on the fragment given at construction and prints any Exception instead of
 * passing it to the layout.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.fragments.PosViewFragment;

public final class PosViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PosViewFragment fragment;

    public PosViewRefreshListener(PosViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        PosViewFragment posViewFragment = this.fragment;
        // The fragment must be non-null, because getClass() here throws NullPointerException
        // outside the try.
        posViewFragment.getClass();
        try {
            posViewFragment.observeProducts();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
