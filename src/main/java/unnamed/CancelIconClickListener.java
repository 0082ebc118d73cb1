package unnamed;

import android.view.View;

import com.bribebex.app.fragments.ProductCategoryFragment;

/**
 * Empties the product category search box and puts the placeholder hint back.
 */
public final class CancelIconClickListener implements View.OnClickListener {
    public final ProductCategoryFragment fragment;

    public CancelIconClickListener(ProductCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.searchEdit.setText("");
        this.fragment.searchEdit.setHint("Search");
    }
}
