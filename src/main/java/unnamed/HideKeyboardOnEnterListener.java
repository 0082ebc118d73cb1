/*
 * Key listener for a product category fragment that hides the soft keyboard, tied to the
 * fragment's search field window, when Enter is pressed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bribebex.app.fragments.ProductCategoryFragment;

public final class HideKeyboardOnEnterListener implements View.OnKeyListener {

    public final ProductCategoryFragment fragment;

    public HideKeyboardOnEnterListener(ProductCategoryFragment productCategoryFragment) {
        this.fragment = productCategoryFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Enter key pressed down: hide the soft keyboard
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            // Other keys, and Enter's key-up, fall through to normal handling.
            return false;
        }
        // The window token comes from the fragment's search field, and "input_method" is the input
        // method service name.
        ProductCategoryFragment productCategoryFragment = this.fragment;
        ((InputMethodManager) productCategoryFragment.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(productCategoryFragment.searchEdit.getWindowToken(), 0);
        // Returning true consumes the key-down, so no other handler sees it.
        return true;
    }
}
