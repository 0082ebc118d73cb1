package com.bribebex.app.dialogadapter;

import android.view.View;

/**
 * Negative-button handler. It only notifies the action handler and does not dismiss the dialog itself.
 */
public final class StateCancelClickListener implements View.OnClickListener {
    public final StateShowListener outer;

    public StateCancelClickListener(StateShowListener stateShowListener) {
        this.outer = stateShowListener;
    }

    public void onClick(View view) {
        this.outer.dialog.activity.actionFragment.getActionHandler().onDialogDismissed(this.outer.dialog.extraName);
    }
}
