/*
 * Handles key events on a view so that pressing Enter hides the soft keyboard for the fragment's
 * search field and consumes the event.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bribebex.app.fragments.ListItemFragment;

public final class HideKeyboardOnEnterListener3 implements View.OnKeyListener {

    public final ListItemFragment fragment;

    public HideKeyboardOnEnterListener3(ListItemFragment fragmentBinding) {
        this.fragment = fragmentBinding;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is handled here; its key-up and every other key return false
        // and pass through.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            InputMethodManager imm = (InputMethodManager) this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragment.searchEdit.getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
