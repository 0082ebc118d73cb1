/*
 * Handles a click on a selected entry inside a transaction type dialog. It reads the tag of the
 * view captured at construction, not the clicked view, and scans the dialog's category layout for
 * the child whose tag matches the adapter's selectedId. On a match it unchecks the mapped radio
 * button or, when that button is null, sends the cached value back through the web script, then
 * drops the map entry, hides the layout and removes the child.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.bribebex.app.dialogadapter.TransactionTypeSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

public final class TransactionTypeClickListener implements View.OnClickListener {
    public final TransactionTypeSelectionDialog dialog;
    public final View view;

    public TransactionTypeClickListener(TransactionTypeSelectionDialog transactionTypeSelectionDialog, View view) {
        this.dialog = transactionTypeSelectionDialog;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Runs outside the try, so a captured view without a tag makes onClick throw instead of
        // being caught.
        String obj = this.view.getTag().toString();
        TransactionTypeSelectionDialog transactionTypeSelectionDialog = this.dialog;
        String str = transactionTypeSelectionDialog.requestId;
        MasterListWebAppActivity masterListWebAppActivity = transactionTypeSelectionDialog.activity;
        try {
            if (transactionTypeSelectionDialog.categoryLayout.getChildCount() > 0) {
                for (int i = 0; i < transactionTypeSelectionDialog.categoryLayout.getChildCount(); i++) {
                    View childAt = transactionTypeSelectionDialog.categoryLayout.getChildAt(i);
                    // Tags are compared ignoring case; selectedId must be non-null here, or the
                    // catch below ends the scan.
                    if (transactionTypeSelectionDialog.adapter.selectedId.equalsIgnoreCase(childAt.getTag().toString())) {
                        if (transactionTypeSelectionDialog.adapter.radioButtonMap.containsKey(obj)) {
                            // multiSelect is set true before branching, and only the null-button
                            // branch resets it to false.
                            transactionTypeSelectionDialog.multiSelect = true;
                            RadioButton radioButton = transactionTypeSelectionDialog.adapter.radioButtonMap.get(obj);
                            if (radioButton != null) {
                                transactionTypeSelectionDialog.adapter.selectedId = null;
                                radioButton.setChecked(false);
                            } else {
                                masterListWebAppActivity.actionFragment.getActionHandler().callWebScript(transactionTypeSelectionDialog.requestId, null, null, masterListWebAppActivity.actionFragment.getActionHandler().getCachedValue(str), masterListWebAppActivity.actionFragment.getActionHandler().getCachedValue(str));
                                transactionTypeSelectionDialog.adapter.selectedId = null;
                                transactionTypeSelectionDialog.multiSelect = false;
                            }
                            TransactionTypeAdapter transactionTypeAdapter = transactionTypeSelectionDialog.adapter;
                            // selectedId is already null at this point, so the entry is removed
                            // by the chip's tag.
                            transactionTypeAdapter.radioButtonMap.remove(obj);
                            transactionTypeSelectionDialog.categoryLayout.setVisibility(View.GONE);
                        }
                        // The matching child is removed whether or not obj was in the map.
                        transactionTypeSelectionDialog.categoryLayout.removeView(childAt);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
