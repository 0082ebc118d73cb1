/*
 * Key listener for the fragment's search field. On an Enter key-down it hides the soft keyboard
 * and consumes the event; any other key, and any key-up, returns false so normal handling goes on.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bribebex.app.fragments.AddOnFragment;

public final class EnterKeyListener implements View.OnKeyListener {
    public final AddOnFragment fragment;

    public EnterKeyListener(AddOnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() != KeyEvent.ACTION_DOWN) || (keyCode != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }

        InputMethodManager imm = (InputMethodManager)
                this.fragment.getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs the fragment attached, because getActivity supplies the service, and needs
        // searchEdit set, because its window token names the window.
        imm.hideSoftInputFromWindow(this.fragment.searchEdit.getWindowToken(), 0);
        return true;
    }
}
