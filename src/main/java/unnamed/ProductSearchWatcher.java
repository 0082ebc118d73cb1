/*
 * Reacts to each edit of a product search field by printing the fragment's current filter as Gson
 * JSON and asking the fragment to refresh its results. The before and after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.bribebex.app.fragments.ProductFragment;
import com.google.gson.Gson;

public final class ProductSearchWatcher implements TextWatcher {

    public final ProductFragment fragment;

    public ProductSearchWatcher(ProductFragment itemsFragment) {
        fragment = itemsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any exception from serializing or refreshing goes to ErrorLogger instead of escaping the
        // text-change callback.
        try {
            int def = ProductFragment.DEFAULT_CODE;
            new Gson().toJson(fragment.getFilter());
            System.out.println("ProductFragment onTextChanged getFilter   " + new Gson().toJson(fragment.getFilter()));
            fragment.refreshSearchResults();

        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("ProductFragment onTextChange error "));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
