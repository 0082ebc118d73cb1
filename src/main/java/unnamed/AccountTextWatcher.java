/*
 * Reloads the account list in the given AccountFragment on every keystroke: onTextChanged calls
 * loadAccounts, while the before and after hooks do nothing. Any exception from the reload is
 * caught and passed to ErrorLogger with an "AccountFragment onTextChange" label, so a failing load
 * does not propagate into the text field's change dispatch.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.bribebex.app.fragments.AccountFragment;

public final class AccountTextWatcher implements TextWatcher {
    public final AccountFragment fragment;

    public AccountTextWatcher(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AccountFragment accountFragment = this.fragment;
        try {
            int filterId = AccountFragment.DEFAULT_FILTER_ID;
            accountFragment.loadAccounts();
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("AccountFragment onTextChange "));
        }
    }
}
