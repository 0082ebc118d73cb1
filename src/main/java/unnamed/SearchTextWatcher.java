package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bribebex.app.fragments.AddOnFragment;
import com.bribebex.app.fragments.ListsFragment;
import com.bribebex.app.fragments.PosViewFragment;
import com.bribebex.app.fragments.ProductCategoryFragment;
import com.bribebex.app.fragments.ProductFragment;

/**
 * Shows a list screen's clear icon only while its search text is non-empty, then reloads the list
 * on every change.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Fragment fragment;

    public SearchTextWatcher(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            int visibility = s.toString().isEmpty() ? View.GONE : View.VISIBLE;
            if (this.fragment instanceof AddOnFragment) {
                AddOnFragment addOnFragment = (AddOnFragment) this.fragment;
                addOnFragment.cancelIcon.setVisibility(visibility);
                addOnFragment.searchItems();
            } else if (this.fragment instanceof ListsFragment) {
                ListsFragment listsFragment = (ListsFragment) this.fragment;
                listsFragment.cancelIconLayout.setVisibility(visibility);
                listsFragment.observeItems();
            } else if (this.fragment instanceof ProductCategoryFragment) {
                ProductCategoryFragment categoryFragment = (ProductCategoryFragment) this.fragment;
                categoryFragment.cancelIconLayout.setVisibility(visibility);
                categoryFragment.loadSearchResults();
            } else if (this.fragment instanceof PosViewFragment) {
                PosViewFragment posViewFragment = (PosViewFragment) this.fragment;
                posViewFragment.cancelIconLayout.setVisibility(visibility);
                posViewFragment.searchText = s.toString();
                posViewFragment.observeProducts();
            } else if (this.fragment instanceof ProductFragment) {
                ProductFragment productFragment = (ProductFragment) this.fragment;
                productFragment.cancelIconLayout.setVisibility(visibility);
                productFragment.refreshSearchResults();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder(this.fragment.getClass().getSimpleName() + " onTextChange error "));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
