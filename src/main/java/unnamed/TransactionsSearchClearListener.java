/*
 * Click handler that empties the fragment's search box and puts back its "Search" hint.
 */
package unnamed;

import android.view.View;

import com.bribebex.app.fragments.TransactionsTypeFragment;

public final class TransactionsSearchClearListener implements View.OnClickListener {
    public final TransactionsTypeFragment fragment;

    public TransactionsSearchClearListener(TransactionsTypeFragment transactionsTypeFragment) {
        this.fragment = transactionsTypeFragment;
    }

    @Override
    public final void onClick(View view) {
        TransactionsTypeFragment transactionsTypeFragment = this.fragment;
        // Setting empty text notifies any TextWatcher attached to the field, so logic listening to
        // it receives an empty query.
        transactionsTypeFragment.searchEdit.setText("");
        transactionsTypeFragment.searchEdit.setHint("Search");
    }
}
