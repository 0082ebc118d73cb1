package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bribebex.app.fragments.ListsFragment;

public final class EnterKeyDismissListener implements View.OnKeyListener {
    public final ListsFragment listsFragment;

    public EnterKeyDismissListener(ListsFragment listsFragment2) {
        this.listsFragment = listsFragment2;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        ListsFragment listsFragment2 = this.listsFragment;
        // Only Enter on key-down (action 0, key code 66) is consumed. Every other event, key-up
        // included, returns false, so the view handles it normally.
        if (event.getAction() != 0 || keyCode != 66) {
            return false;
        }
        ((InputMethodManager) listsFragment2.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(listsFragment2.searchEdit.getWindowToken(), 0);
        return true;
    }
}
