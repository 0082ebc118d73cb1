package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bribebex.app.dbroom.itemmodels.AddOnsItemModel;
import com.bribebex.app.dbroom.itemmodels.ProductItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeModelItem;
import com.bribebex.app.dialogadapter.CountrySelectionDialog;
import com.bribebex.app.dialogadapter.ProductCategorySelectionDialog;
import com.bribebex.app.dialogadapter.ProductSelectionDialog;
import com.bribebex.app.fragments.AddOnFragment;
import com.bribebex.app.fragments.ProductFragment;
import com.bribebex.app.fragments.TransactionsTypeFragment;

import java.util.List;

/**
 * Hands one live query result to the list screen held in target; the type code says which screen
 * it is. A null result shows the screen's empty layout, the same way AccountDialogUpdater does.
 */
public final class RefreshObserver implements Observer<Object> {
    public final Fragment target;
    public final int type;

    public RefreshObserver(Fragment target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        switch (this.type) {
            case 1: {
                CountrySelectionDialog dialog = (CountrySelectionDialog) this.target;
                dialog.swipeRefresh.setRefreshing(false);
                if (list == null) {
                    dialog.recycleTemplateLayout.setVisibility(View.GONE);
                    dialog.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                dialog.recycleTemplateLayout.setVisibility(View.VISIBLE);
                dialog.noRecordsLayout.setVisibility(View.GONE);
                dialog.adapter.countries = list;
                dialog.adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                ProductCategorySelectionDialog dialog = (ProductCategorySelectionDialog) this.target;
                dialog.mRefreshLayout.setRefreshing(false);
                if (list == null) {
                    dialog.listLayout.setVisibility(View.GONE);
                    dialog.emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                dialog.listLayout.setVisibility(View.VISIBLE);
                dialog.emptyLayout.setVisibility(View.GONE);
                dialog.adapter.items = list;
                dialog.adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                ProductSelectionDialog dialog = (ProductSelectionDialog) this.target;
                dialog.swipeLayout.setRefreshing(false);
                if (list == null) {
                    dialog.recycleLayout.setVisibility(View.GONE);
                    dialog.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                dialog.recycleLayout.setVisibility(View.VISIBLE);
                dialog.noRecordsLayout.setVisibility(View.GONE);
                dialog.adapter.updateItems(list);
                return;
            }
            case 5:
            case 6:
                // The account and account group lists are handled like their first load.
                new AccountDialogUpdater(this.target, this.type).onResult(obj);
                return;
            case 7: {
                AddOnFragment fragment = (AddOnFragment) this.target;
                if (list == null) {
                    fragment.recycleTemplate.setVisibility(View.GONE);
                    fragment.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                fragment.recycleTemplate.setVisibility(View.VISIBLE);
                fragment.noRecordsLayout.setVisibility(View.GONE);
                fragment.swipeRefresh.setRefreshing(false);
                if (fragment.adapter == null) {
                    fragment.adapter = new AddOnAdapter(fragment.getContext(), list, fragment.hostActivity);
                    return;
                }
                // Position 0 of the add-on list is its header row.
                AddOnsItemModel header = new AddOnsItemModel();
                header.setName("AddOns");
                list.add(0, header);
                fragment.adapter.items = list;
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                ProductFragment fragment = (ProductFragment) this.target;
                if (list == null) {
                    fragment.templateLayout.setVisibility(View.GONE);
                    fragment.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                fragment.templateLayout.setVisibility(View.VISIBLE);
                fragment.noRecordsLayout.setVisibility(View.GONE);
                fragment.swipeRefresh.setRefreshing(false);
                // Position 0 of the product list is its header row.
                ProductItem header = new ProductItem();
                header.setName("Products");
                list.add(0, header);
                fragment.adapter.items = list;
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            default: {
                TransactionsTypeFragment fragment = (TransactionsTypeFragment) this.target;
                if (list == null) {
                    fragment.recycleTemplate.setVisibility(View.GONE);
                    fragment.noRecordsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                fragment.recycleTemplate.setVisibility(View.VISIBLE);
                fragment.noRecordsLayout.setVisibility(View.GONE);
                fragment.swipeRefresh.setRefreshing(false);
                // Position 0 of the transaction type list is its header row.
                TransactionTypeModelItem header = new TransactionTypeModelItem();
                header.setName("TransactionType");
                list.add(0, header);
                fragment.adapter.items = list;
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
