/*
 * Click handler that asks the fragment's host activity for its action handler and navigates from
 * that activity's current page, passing the fixed arguments 904 and "0".
 */
package unnamed;

import android.view.View;

import com.bribebex.app.fragments.AccountFragment;

public final class AccountClickListener implements View.OnClickListener
{
    public final AccountFragment fragment;

    public AccountClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick (View view) {
        AccountFragment fragment = this.fragment;
        fragment.masterListActivity.actionFragment.getActionHandler().navigateTo(fragment.masterListActivity.currentPageName, 904, "0");
    }
}
