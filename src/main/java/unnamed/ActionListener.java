package unnamed;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.fragments.ProductCategoryFragment;

/**
 * Kind 4 is the product category screen's pull-to-refresh, which reloads the categories; kind 5
 * is the product filter's type list, whose rows read the fragment from here when tapped.
 */
public final class ActionListener implements SwipeRefreshLayout.OnRefreshListener, FilterListAdapter.ItemClickListener {
    public final Fragment fragment;
    public final int kind;

    public ActionListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        try {
            ((ProductCategoryFragment) this.fragment).loadSearchResults();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
