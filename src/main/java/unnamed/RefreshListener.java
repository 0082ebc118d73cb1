/*
 * Handles a swipe-to-refresh gesture by reloading the fragment it was built for, with the kind
 * number choosing which reload method is called.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import com.bribebex.app.fragments.AccountFragment;
import com.bribebex.app.fragments.ListsFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Fragment fragment;
    public final int kind;

    /**
     * The one-argument form fixes kind 0, which takes the account branch.
     */
    public RefreshListener(AccountFragment accountFragment) {
        this(accountFragment, 0);
    }

    /**
     * Kind 3 refreshes the lists screen; any other kind the account list.
     */
    public RefreshListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        try {
            // The fragment is cast according to kind, so a mismatched pair throws
            // ClassCastException; the catch below prints it and swallows it, along with any error
            // from the reload itself.
            if (this.kind == 3) {
                ((ListsFragment) this.fragment).observeItems();
            } else {
                ((AccountFragment) this.fragment).loadAccounts();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
