/*
 * Watches a search field's text: on each change it shows or hides the fragment's cancel icon and
 * then asks the fragment to reload its data. Any exception is logged under the fragment's tag and
 * not rethrown, so a failed reload never escapes into the text-change dispatch.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bribebex.app.fragments.ListItemFragment;

public final class ListItemSearchWatcher implements TextWatcher {
    public final ListItemFragment fragment;

    public ListItemSearchWatcher(ListItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // An empty query hides the cancel icon, but the reload below still runs, so clearing
            // the field also refreshes the list.
            if (s.toString().isEmpty()) {
                this.fragment.cancelIcon.setVisibility(View.GONE);
            } else {
                this.fragment.cancelIcon.setVisibility(View.VISIBLE);
            }
            this.fragment.loadData();
        } catch (Exception e) {
            ErrorLogger.logError(new StringBuilder(), this.fragment.tag, " onTextChange error ", e);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
