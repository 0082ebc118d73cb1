package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.bribebex.app.dialogadapter.ItemSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * Removes the preselected chip from ItemSelectionDialog. The chip's tag is the key, as in
 * ListItemChipRemoveListener and StateChipRemoveListener.
 */
public final class ChipRemoveListener implements View.OnClickListener {
    public final ItemSelectionDialog dialog;
    public final View chipView;

    public ChipRemoveListener(ItemSelectionDialog dialog, View chipView) {
        this.dialog = dialog;
        this.chipView = chipView;
    }

    @Override
    public final void onClick(View view) {
        String chipId = this.chipView.getTag().toString();
        String entityId = this.dialog.entityId;
        MasterListWebAppActivity activity = this.dialog.activity;
        try {
            if (this.dialog.chipContainer.getChildCount() > 0) {
                for (int i = 0; i < this.dialog.chipContainer.getChildCount(); i++) {
                    View childAt = this.dialog.chipContainer.getChildAt(i);
                    if (this.dialog.adapter.defaultValueId.equalsIgnoreCase(childAt.getTag().toString())) {
                        if (this.dialog.adapter.radioButtons.containsKey(chipId)) {
                            this.dialog.allowMultiple = true;
                            CompoundButton button = this.dialog.adapter.radioButtons.get(chipId);
                            // A registered button is unchecked; without one the field's value is
                            // cleared on the page.
                            if (button != null) {
                                button.setChecked(false);
                                this.dialog.adapter.defaultValueId = null;
                            } else {
                                activity.actionFragment.getActionHandler().callWebScript(entityId, null, null,
                                        activity.actionFragment.getActionHandler().getCachedValue(entityId),
                                        activity.actionFragment.getActionHandler().getSecondaryCachedValue(entityId));
                                this.dialog.adapter.defaultValueId = null;
                                this.dialog.allowMultiple = false;
                            }
                            this.dialog.adapter.radioButtons.remove(chipId);
                            this.dialog.chipContainer.setVisibility(View.GONE);
                        }
                        this.dialog.chipContainer.removeView(childAt);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
