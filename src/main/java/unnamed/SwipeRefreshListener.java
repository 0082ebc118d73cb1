package unnamed;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.fragments.ListItemFragment;
import com.bribebex.app.fragments.ProductFragment;

/**
 * Pull-to-refresh on the product and list item screens reloads their lists; a failure is only
 * printed.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Fragment fragment;
    public final int kind;

    public SwipeRefreshListener(Fragment fragment) {
        this(fragment, 0);
    }

    public SwipeRefreshListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        try {
            if (this.fragment instanceof ListItemFragment) {
                ((ListItemFragment) this.fragment).loadData();
            } else {
                ((ProductFragment) this.fragment).refreshSearchResults();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
