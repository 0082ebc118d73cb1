package unnamed;

import android.content.Context;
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
        // Only Enter on key-down is consumed. Every other event, key-up included, returns false,
        // so the view handles it normally.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        ((InputMethodManager) listsFragment2.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(listsFragment2.searchEdit.getWindowToken(), 0);
        return true;
    }
}
