package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.bribebex.app.dialogadapter.ProductSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * Removes the preselected chip from ProductSelectionDialog; the chip's tag is the key, as in
 * StateChipRemoveListener.
 */
public final class ChipCancelClickListener implements View.OnClickListener {
    public final ProductSelectionDialog dialog;
    public final View chipView;

    public ChipCancelClickListener(ProductSelectionDialog dialog, View chipView) {
        this.dialog = dialog;
        this.chipView = chipView;
    }

    @Override
    public final void onClick(View view) {
        String chipId = this.chipView.getTag().toString();
        ProductSelectionDialog dialog = this.dialog;
        String key = dialog.extraName;
        MasterListWebAppActivity activity = dialog.activity;
        try {
            for (int i = 0; i < dialog.categoryLayout.getChildCount(); i++) {
                View child = dialog.categoryLayout.getChildAt(i);
                if (dialog.adapter.selectedId.equalsIgnoreCase(child.getTag().toString())) {
                    if (dialog.adapter.radioButtonsById.containsKey(chipId)) {
                        dialog.multiSelect = true;
                        RadioButton radioButton = dialog.adapter.radioButtonsById.get(chipId);
                        // A registered button is unchecked; without one the selection is cleared
                        // on the page.
                        if (radioButton != null) {
                            radioButton.setChecked(false);
                            dialog.adapter.selectedId = null;
                        } else {
                            activity.actionFragment.getActionHandler().callWebScript(key, null, null,
                                    activity.actionFragment.getActionHandler().getCachedValue(key),
                                    activity.actionFragment.getActionHandler().getSecondaryCachedValue(key));
                            dialog.adapter.selectedId = null;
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
