package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.bribebex.app.dialogadapter.AddOnsSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * Removes the preselected chip from AddOnsSelectionDialog; the chip's tag is the key, as in
 * StateChipRemoveListener.
 */
public final class CancelSelectedItemListener implements View.OnClickListener {
    public final AddOnsSelectionDialog dialog;
    public final View chipView;

    public CancelSelectedItemListener(AddOnsSelectionDialog dialog, View chipView) {
        this.dialog = dialog;
        this.chipView = chipView;
    }

    @Override
    public final void onClick(View view) {
        String chipId = this.chipView.getTag().toString();
        AddOnsSelectionDialog dialog = this.dialog;
        String key = dialog.actionValue;
        MasterListWebAppActivity activity = dialog.activity;
        try {
            for (int i = 0; i < dialog.categoryLayout.getChildCount(); i++) {
                View child = dialog.categoryLayout.getChildAt(i);
                if (dialog.adapter.defaultId.equalsIgnoreCase(child.getTag().toString())) {
                    if (dialog.adapter.radioButtons.containsKey(chipId)) {
                        dialog.multiSelect = true;
                        RadioButton radioButton = dialog.adapter.radioButtons.get(chipId);
                        // A registered button is unchecked; without one the selection is cleared
                        // on the page.
                        if (radioButton != null) {
                            radioButton.setChecked(false);
                            dialog.adapter.defaultId = null;
                        } else {
                            activity.actionFragment.getActionHandler().callWebScript(key, null, null,
                                    activity.actionFragment.getActionHandler().getCachedValue(key),
                                    activity.actionFragment.getActionHandler().getSecondaryCachedValue(key));
                            dialog.adapter.defaultId = null;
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
