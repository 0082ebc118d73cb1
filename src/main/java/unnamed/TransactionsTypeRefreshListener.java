/*
 * Swipe-to-refresh listener that reloads its fragment's data, printing and swallowing any
 * exception that loadData throws.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.fragments.TransactionsTypeFragment;

public final class TransactionsTypeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TransactionsTypeFragment fragment;

    public TransactionsTypeRefreshListener(TransactionsTypeFragment transactionsTypeFragment) {
        this.fragment = transactionsTypeFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = TransactionsTypeFragment.INITIAL_VALUE;
        TransactionsTypeFragment transactionsTypeFragment = this.fragment;
        // getClass throws NullPointerException for a null fragment, and because it runs outside
        // the try, that failure is not swallowed.
        transactionsTypeFragment.getClass();
        try {
            transactionsTypeFragment.loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
