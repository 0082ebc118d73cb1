package com.bribebex.app.dialogadapter;

import android.view.View;

/**
 * Negative-button handler. It only notifies a8 and does not dismiss the dialog itself.
 */
public final class StateCancelClickListener implements View.OnClickListener {
    public final StateShowListener outer;

    public StateCancelClickListener(StateShowListener stateShowListener) {
        this.outer = stateShowListener;
    }

    public void onClick(View view) {
        this.outer.dialog.activity.m.getActionHandler().a8(this.outer.dialog.extraName);
    }
}
