package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bribebex.app.fragments.AccountGroupFragment;

/**
 * Shows the account group search's clear icon only while the text is non-empty, then reloads the
 * groups on every change.
 */
public final class GroupSearchTextWatcher implements TextWatcher {
    public final AccountGroupFragment fragment;

    public GroupSearchTextWatcher(AccountGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            this.fragment.iconCancel.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            this.fragment.loadAccounts();
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("AccountGroupFragment onTextChange error "));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
