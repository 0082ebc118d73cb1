package unnamed;

import android.view.View;

import com.bribebex.app.fragments.AccountGroupFragment;

/**
 * Empties the account group search box and puts the placeholder hint back.
 */
public final class GroupClearClickListener implements View.OnClickListener {
    public final AccountGroupFragment fragment;

    public GroupClearClickListener(AccountGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.searchEdit.setText("");
        this.fragment.searchEdit.setHint("Search");
    }
}
