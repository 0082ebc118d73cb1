/*
 * Click handler that clears the search field of the given list-item fragment and resets its hint.
 */
package unnamed;

import android.view.View;

import com.bribebex.app.fragments.ListItemFragment;

public final class SearchClearListener3 implements View.OnClickListener {
    public final ListItemFragment listItemFragment;

    public SearchClearListener3(ListItemFragment listItemFragment) {
        this.listItemFragment = listItemFragment;
    }

    @Override
    public final void onClick(View view) {
        ListItemFragment listItemFragment = this.listItemFragment;
        // setText notifies any TextWatcher attached to searchEdit, the same as typed input does.
        listItemFragment.searchEdit.setText("");
        listItemFragment.searchEdit.setHint("Search");
    }
}
