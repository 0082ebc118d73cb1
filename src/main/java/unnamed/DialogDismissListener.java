package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bribebex.app.dialogadapter.AccountSelectionDialog;

/**
 * When the account dialog goes away the soft keyboard is hidden and the action handler is told
 * that the dialog opened for moduleName has closed.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final AccountSelectionDialog dialog;

    public DialogDismissListener(AccountSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        View focusedView = ((Activity) this.dialog.context).getCurrentFocus();
        if (focusedView != null) {
            ((InputMethodManager) this.dialog.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        this.dialog.activity.actionFragment.getActionHandler().onDialogDismissed(this.dialog.moduleName);
    }
}
