/*
 * Sets up an account-selection dialog's buttons once it is shown, since an AlertDialog creates its
 * buttons only on show. It loads the search results first. It then wires the positive button to a
 * ClickListener3 with code 10 when searchPending is set, and otherwise hides that button. The
 * negative button reports the dialog's module name to the action handler as dismissed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.bribebex.app.dialogadapter.AccountSelectionDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AccountSelectionDialog dialog;

    public DialogShowListener(AccountSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AccountSelectionDialog dlg = this.dialog;
        try {
            dlg.loadSearchResults();
            View button = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
            if (dlg.searchPending) {
                button.setOnClickListener(new ClickListener3(10, dlg, dialogInterface));
            } else {
                button.setVisibility(View.GONE);
            }

            ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> dlg.activity.actionFragment.getActionHandler().onDialogDismissed(dlg.moduleName));

        } catch (Exception e) {
            // Any failure, including a missing button, is only printed, and the dialog stays shown
            // as it is.
            e.printStackTrace();
        }
    }
}
