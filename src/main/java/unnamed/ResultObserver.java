package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bribebex.app.dbroom.itemmodels.ListItemModel;
import com.bribebex.app.dialogadapter.AddOnsSelectionDialog;
import com.bribebex.app.dialogadapter.ListsSelectionDialog;
import com.bribebex.app.dialogadapter.ProductSelectionDialog;
import com.bribebex.app.dialogadapter.TransactionTypeSelectionDialog;
import com.bribebex.app.fragments.ListItemFragment;
import com.bribebex.app.fragments.PosViewFragment;

import java.util.List;

/**
 * Hands one live query result to the selection dialog or list screen held in target; the type
 * code says which one it is. A null result shows the empty layout.
 */
public final class ResultObserver implements Observer<Object> {
    public final Fragment target;
    public final int type;

    public ResultObserver(Fragment target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        switch (this.type) {
            case 0: {
                AddOnsSelectionDialog dialog = (AddOnsSelectionDialog) this.target;
                dialog.swipeRefresh.setRefreshing(false);
                if (list == null) {
                    dialog.listLayout.setVisibility(View.GONE);
                    dialog.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                dialog.listLayout.setVisibility(View.VISIBLE);
                dialog.noRecordsLayout.setVisibility(View.GONE);
                dialog.adapter.updateItems(list);
                return;
            }
            case 1: {
                ListsSelectionDialog dialog = (ListsSelectionDialog) this.target;
                dialog.swipeRefresh.setRefreshing(false);
                if (list == null) {
                    dialog.recycleLayout.setVisibility(View.GONE);
                    dialog.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                dialog.recycleLayout.setVisibility(View.VISIBLE);
                dialog.noRecordsLayout.setVisibility(View.GONE);
                dialog.adapter.items = list;
                dialog.adapter.notifyDataSetChanged();
                return;
            }
            case 2:
                // The product view dialog does its own list handling.
                new AccountDialogUpdater(this.target, 3).onResult(obj);
                return;
            case 3:
                new RefreshObserver(this.target, 3).onChanged(obj);
                return;
            case 4: {
                TransactionTypeSelectionDialog dialog = (TransactionTypeSelectionDialog) this.target;
                dialog.refreshLayout.setRefreshing(false);
                if (list == null) {
                    dialog.recycleLayout.setVisibility(View.GONE);
                    dialog.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                dialog.recycleLayout.setVisibility(View.VISIBLE);
                dialog.noRecordsLayout.setVisibility(View.GONE);
                dialog.adapter.transactionTypes = list;
                dialog.adapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                ListItemFragment fragment = (ListItemFragment) this.target;
                if (list == null) {
                    fragment.recycleTemplate.setVisibility(View.GONE);
                    fragment.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                fragment.recycleTemplate.setVisibility(View.VISIBLE);
                fragment.noRecordsLayout.setVisibility(View.GONE);
                fragment.swipeRefresh.setRefreshing(false);
                if (fragment.adapter == null) {
                    fragment.adapter = new ListItemAdapter(fragment.getContext(), list, fragment.hostActivity);
                    return;
                }
                // Position 0 of the list item screen is its header row.
                ListItemModel header = new ListItemModel();
                header.setName("ListItems");
                list.add(0, header);
                fragment.adapter.items = list;
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 6:
                PosViewFragment.convertProducts((PosViewFragment) this.target, list);
                return;
            default:
                new RefreshObserver(this.target, 8).onChanged(obj);
        }
    }
}
