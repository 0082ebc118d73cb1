package com.bribebex.app.dialogadapter;

import android.content.DialogInterface;

/**
 * Does nothing on cancel. The dialog is not cancelable, so dismissal logic lives in the dismiss
 * listener.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
