/*
 * Click handler that empties a unit-list fragment's search field and restores its "Search" hint.
 */
package unnamed;

import android.view.View;

import com.bribebex.app.fragments.UnitListViewFragment;

public final class SearchClearListener implements View.OnClickListener {
    public final UnitListViewFragment fragment;

    public SearchClearListener(UnitListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UnitListViewFragment fragment = this.fragment;
        // The fragment's searchEdit is read on every click, so that view has to exist by then.
        fragment.searchEdit.setText("");
        fragment.searchEdit.setHint("Search");
    }
}
