package unnamed;

import android.view.View;

import com.bribebex.app.fragments.ProductFilterFragment;

import java.util.ArrayList;

/**
 * Apply on the product filter: the checked brand and company values are kept on the action
 * handler, shown as chips on the product view dialog, the products are loaded again and the
 * filter closes.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final ProductFilterFragment fragment;
    public final int kind;

    public ApplyClickListener(ProductFilterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ProductFilterFragment fragment = this.fragment;
        try {
            ActionHandler handler = fragment.activity.actionFragment.getActionHandler();
            handler.allItems.clear();
            handler.allItems.addAll(fragment.valueAdapter.allItems);
            handler.filteredItems.clear();
            handler.filteredItems.addAll(fragment.valueAdapter.filteredItems);
            ArrayList<ArrayList> groups = new ArrayList<>();
            groups.add(new ArrayList<>(handler.allItems));
            groups.add(new ArrayList<>(handler.filteredItems));
            fragment.posDialog.showSelectedChips(groups);
            fragment.posDialog.loadProducts(groups, fragment.posDialog.searchText);
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("ProductFilterFragment apply error "));
        }
        fragment.dismissFilterDialog();
    }
}
