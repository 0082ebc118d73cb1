package unnamed;

import com.bribebex.app.fragments.AddOnFragment;
import com.bribebex.app.fragments.AccountGroupFragment;
import com.bribebex.app.dialogadapter.AccountSelectionDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.fragments.ListItemFragment;
import com.bribebex.app.fragments.ProductFragment;

/**
 * Pull-to-refresh on the native lists (products, list items, account groups, add-ons) and the
 * account picker reloads them; a failure is only printed.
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
            } else if (this.fragment instanceof AccountSelectionDialog) {
                // Taps are held off while the accounts reload.
                AccountSelectionDialog dialog = (AccountSelectionDialog) this.fragment;
                dialog.adapter.isProcessing = true;
                dialog.swipeLayout.setRefreshing(true);
                try {
                    dialog.loadSearchResults();
                } finally {
                    dialog.adapter.isProcessing = false;
                }
            } else if (this.fragment instanceof AccountGroupFragment) {
                ((AccountGroupFragment) this.fragment).loadAccounts();
            } else if (this.fragment instanceof AddOnFragment) {
                ((AddOnFragment) this.fragment).searchItems();
            } else {
                ((ProductFragment) this.fragment).refreshSearchResults();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
