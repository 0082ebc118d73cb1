/*
 * Watches the transaction type search box. On each text change it shows the fragment's clear icon
 * only while text is present, then calls the fragment's loadData.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bribebex.app.fragments.TransactionsTypeFragment;

public final class TransactionTypeSearchWatcher implements TextWatcher {
  public final TransactionsTypeFragment fragment;

  public TransactionTypeSearchWatcher(TransactionsTypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    // Any exception from the icon update or from loadData is logged and swallowed, so typing never
    // stops with an error here.
    try {
      if (charSequence.toString().isEmpty()) {
        // Empty text hides the icon with GONE, so it also takes up no layout space.
        this.fragment.cancelIcon.setVisibility(View.GONE);
      } else {
        this.fragment.cancelIcon.setVisibility(View.VISIBLE);
      }
      this.fragment.loadData();
    } catch (Exception e) {
      ErrorLogger.logError(e, new StringBuilder("TransactionTypeFragment onTextChange error "));
    }
  }
}
