package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bribebex.app.fragments.UnitListViewFragment;

/**
 * Enter on the unit search field hides the soft keyboard; every other key is left to the field.
 */
public final class UnitKeyListener implements View.OnKeyListener {
    public final UnitListViewFragment fragment;

    public UnitKeyListener(UnitListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.fragment.searchEdit.getWindowToken(), 0);
        return true;
    }
}
