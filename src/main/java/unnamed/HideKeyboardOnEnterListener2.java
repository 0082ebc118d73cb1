/*
 * Key listener for the transactions-type fragment's search field. Enter on key down hides the soft
 * keyboard for that field's window and consumes the event; every other key, and Enter's key-up, is
 * passed on by returning false.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bribebex.app.fragments.TransactionsTypeFragment;

public final class HideKeyboardOnEnterListener2
        implements android.view.View.OnKeyListener
{
    public final TransactionsTypeFragment fragment;
    public HideKeyboardOnEnterListener2(TransactionsTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
            {
                ((InputMethodManager) fragment.getActivity().getSystemService("input_method"))
                        .hideSoftInputFromWindow(fragment.searchEdit.getWindowToken(), 0);
        return true;
            } else
        {
            return false;
        }
    }
}
