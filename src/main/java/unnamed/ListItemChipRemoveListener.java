/*
 * Click handler for removing a chip from a selection dialog. It reads the chip id from the stored
 * view's tag, then scans the dialog's categoryLayout for children whose tag matches the adapter's
 * defaultValueId, ignoring case, and removes each match. When the chip id is a key in the
 * adapter's radioButtons, the stored button is unchecked; if that entry is null, the web script is
 * called with the field's cached values. Either way the default is cleared, the entry is dropped
 * and the layout is hidden. Any exception is printed and swallowed.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.bribebex.app.dialogadapter.ListItemSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

public final class ListItemChipRemoveListener implements View.OnClickListener {

    public final ListItemSelectionDialog dialog;

    public final View view;

    public ListItemChipRemoveListener(ListItemSelectionDialog listItemSelectionDialog, View view2) {
        this.dialog = listItemSelectionDialog;
        this.view = view2;
    }

    @Override
    public final void onClick(View view) {
        // Uses the view given at construction, not the clicked view passed in.
        String chipId = this.view.getTag().toString();
        String fieldId = this.dialog.selectionId;
        MasterListWebAppActivity activity = this.dialog.hostActivity;
        CompoundButton v;
        try {
            if (this.dialog.categoryLayout.getChildCount()>0) {
                for (int i = 0; i < this.dialog.categoryLayout.getChildCount(); i++) {
                    View childAt = this.dialog.categoryLayout.getChildAt(i);
                    if (this.dialog.adapter.defaultValueId.equalsIgnoreCase(childAt.getTag().toString())) {
                        // A key can be present with a null value, which selects the web-script
                        // branch below instead of unchecking a button.
                        if (this.dialog.adapter.radioButtons.containsKey(chipId)) {
                            this.dialog.isMultiSelect = true;
                            v = this.dialog.adapter.radioButtons.get(chipId);
                            if (v != null) {
                                v.setChecked(false);
                                this.dialog.adapter.defaultValueId = null;
                            } else {
                                // Passes null for the two middle arguments, plus the primary and
                                // secondary cached values for this selection id.
                                activity.actionFragment.getActionHandler().callWebScript(this.dialog.selectionId, null, null,
                                        activity.actionFragment.getActionHandler().getCachedValue(fieldId),
                                        activity.actionFragment.getActionHandler().getSecondaryCachedValue(fieldId));
                                this.dialog.adapter.defaultValueId = null;
                                this.dialog.isMultiSelect = false;
                            }
                            this.dialog.adapter.radioButtons.remove(chipId);
                            this.dialog.categoryLayout.setVisibility(View.GONE);
                        }
                        // The matching child is removed even when the chip id has no radio button
                        // entry.
                        this.dialog.categoryLayout.removeView(childAt);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
