/*
 * Empty cancel handler for the selection dialog; a cancel triggers no further action.
 */
package com.bribebex.app.dialogadapter;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }
}
