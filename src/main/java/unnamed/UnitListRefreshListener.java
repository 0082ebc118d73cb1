package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.fragments.UnitListViewFragment;

public final class UnitListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UnitListViewFragment fragment;

    public UnitListRefreshListener(UnitListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        UnitListViewFragment fragment = this.fragment;
        // A null fragment throws here, outside the try, so that failure is not swallowed.
        fragment.getClass();
        // Any exception from loadData is only printed, so onRefresh never throws.
        try {
            fragment.loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
