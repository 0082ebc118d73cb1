package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.bribebex.app.dialogadapter.ExpenseCategorySelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * Removes the preselected expense category chip; the chip's tag is the key, as in
 * StateChipRemoveListener.
 */
public final class ExpenseChipRemoveListener implements View.OnClickListener {
    public final ExpenseCategorySelectionDialog dialog;
    public final View chipView;

    public ExpenseChipRemoveListener(ExpenseCategorySelectionDialog dialog, View chipView) {
        this.dialog = dialog;
        this.chipView = chipView;
    }

    @Override
    public final void onClick(View view) {
        String chipId = this.chipView.getTag().toString();
        ExpenseCategorySelectionDialog dialog = this.dialog;
        String ownerId = dialog.ownerId;
        MasterListWebAppActivity activity = dialog.activity;
        try {
            for (int i = 0; i < dialog.categoryLayout.getChildCount(); i++) {
                View child = dialog.categoryLayout.getChildAt(i);
                if (dialog.adapter.defaultCategoryId.equalsIgnoreCase(child.getTag().toString())) {
                    if (dialog.adapter.radioButtons.containsKey(chipId)) {
                        dialog.multiSelect = true;
                        RadioButton radioButton = dialog.adapter.radioButtons.get(chipId);
                        // A registered button is unchecked; without one the selection is cleared
                        // on the page.
                        if (radioButton != null) {
                            radioButton.setChecked(false);
                            dialog.adapter.defaultCategoryId = null;
                        } else {
                            activity.actionFragment.getActionHandler().callWebScript(ownerId, null, null,
                                    activity.actionFragment.getActionHandler().getCachedValue(ownerId),
                                    activity.actionFragment.getActionHandler().getSecondaryCachedValue(ownerId));
                            dialog.adapter.defaultCategoryId = null;
                            dialog.multiSelect = false;
                        }
                        dialog.adapter.radioButtons.remove(chipId);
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
