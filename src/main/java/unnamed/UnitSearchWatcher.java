package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bribebex.app.fragments.UnitListViewFragment;

/**
 * Shows the clear icon only while the unit search text is non-empty, then reloads the list on
 * every change.
 */
public final class UnitSearchWatcher implements TextWatcher {
    public final UnitListViewFragment fragment;

    public UnitSearchWatcher(UnitListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (s.toString().isEmpty()) {
                this.fragment.cancelIcon.setVisibility(View.GONE);
            } else {
                this.fragment.cancelIcon.setVisibility(View.VISIBLE);
            }
            this.fragment.loadData();
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("UnitListViewFragment onTextChange error "));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
