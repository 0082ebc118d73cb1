package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.fragments.AccountFragment;

/**
 * A swipe-to-refresh on the account screen reloads accounts through the fragment.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AccountFragment fragment;

    public RefreshListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // reading the static field makes sure AccountFragment is initialized
        int initMarker = AccountFragment.initMarker;
        AccountFragment fragment = this.fragment;
        try {
            // Exceptions from loadAccounts are only printed. This listener never stops the refresh
            // indicator itself.
            fragment.loadAccounts();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
