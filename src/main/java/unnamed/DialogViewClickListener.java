package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.bribebex.app.dialogadapter.AccountSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * Removes the preselected account chip from AccountSelectionDialog; the chip's tag is the key, as
 * in StateChipRemoveListener.
 */
public final class DialogViewClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountSelectionDialog dialog;
    public final View chipView;

    public DialogViewClickListener(int kind, AccountSelectionDialog dialog, View chipView) {
        this.kind = kind;
        this.dialog = dialog;
        this.chipView = chipView;
    }

    @Override
    public final void onClick(View view) {
        String chipId = this.chipView.getTag().toString();
        AccountSelectionDialog dialog = this.dialog;
        String moduleName = dialog.moduleName;
        MasterListWebAppActivity activity = dialog.activity;
        try {
            for (int i = 0; i < dialog.categoryLayout.getChildCount(); i++) {
                View child = dialog.categoryLayout.getChildAt(i);
                if (dialog.adapter.defaultAccountId.equalsIgnoreCase(child.getTag().toString())) {
                    if (dialog.adapter.radioButtonsById.containsKey(chipId)) {
                        dialog.multiSelect = true;
                        RadioButton radioButton = dialog.adapter.radioButtonsById.get(chipId);
                        // A registered button is unchecked; without one the selection is cleared
                        // on the page.
                        if (radioButton != null) {
                            radioButton.setChecked(false);
                            dialog.adapter.defaultAccountId = null;
                        } else {
                            activity.actionFragment.getActionHandler().callWebScript(moduleName, null, null,
                                    activity.actionFragment.getActionHandler().getCachedValue(moduleName),
                                    activity.actionFragment.getActionHandler().getSecondaryCachedValue(moduleName));
                            dialog.adapter.defaultAccountId = null;
                            dialog.multiSelect = false;
                        }
                        dialog.adapter.radioButtonsById.remove(chipId);
                        dialog.categoryLayout.setVisibility(View.GONE);
                    }
                    dialog.categoryLayout.removeView(child);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
