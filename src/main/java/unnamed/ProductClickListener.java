/*
 * Click handler that sends the product screen's host activity to another page.
 */
package unnamed;

import android.view.View;

import com.bribebex.app.fragments.ProductFragment;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductFragment fragment;

    public ProductClickListener(ProductFragment productFragment) {
        this.fragment = productFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductFragment productFragment = this.fragment;
        // Navigates from the activity's current page name, passing 904 and "0" to the action
        // handler.
        productFragment.activity.actionFragment.getActionHandler().navigateTo(productFragment.activity.currentPageName, 904, "0");
    }
}
