/*
 * Click handler that empties a ListsFragment's search field and sets its hint to "Search".
 */
package unnamed;

import android.view.View;

import com.bribebex.app.fragments.ListsFragment;

public final class SearchClearListener2 implements View.OnClickListener
{
    public final ListsFragment fragment;
    
    public SearchClearListener2(final ListsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final ListsFragment fragment = this.fragment;
        // Emptying the text is what lets the hint show, because a text view shows its hint only
        // while its text is empty.
        fragment.searchEdit.setText("");
        fragment.searchEdit.setHint("Search");
    }
}
