/*
 * Click handler that removes a chip from a StateSelectionDialog. It reads the chip's tag and scans
 * the dialog's categoryLayout for the child tagged with the adapter's selectedId. If the clicked
 * tag has a radio-button entry, it clears that selection before removing the child. Clearing
 * either unchecks the mapped button or, when the entry maps to null, reruns the web script for the
 * dialog's extraName with null id and name. Any exception is only printed.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.bribebex.app.dialogadapter.StateSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

public final class StateChipRemoveListener implements android.view.View.OnClickListener {
    public final android.view.View chipView;
    public final StateSelectionDialog dialog;

    public StateChipRemoveListener(StateSelectionDialog stateSelectionDialog, View view2) {
        this.dialog=stateSelectionDialog;
        this.chipView=view2;
    }

    @Override
    public final void onClick(View view) {
        // The tag is read at click time from the chip given at construction, not from the clicked
        // view.
        String str=this.chipView.getTag().toString();
        StateSelectionDialog dialog=this.dialog;
        String moduleName=dialog.extraName;
        MasterListWebAppActivity masterListWebAppActivity2=dialog.activity;
        try {
            if(dialog.categoryLayout.getChildCount() > 0) {
                int i=0;
                while(true) {
                    if(i >= dialog.categoryLayout.getChildCount()) {
                        break;
                    }
                    View view2=dialog.categoryLayout.getChildAt(i);
                    // selectedId must be non-null here. Otherwise the NullPointerException ends
                    // the loop in the catch. Tags are compared ignoring case.
                    if(dialog.adapter.selectedId.equalsIgnoreCase(view2.getTag().toString())) {
                        // The radio-button map is keyed by the clicked chip's tag, not by
                        // selectedId.
                        if(dialog.adapter.radioButtons.containsKey(str)) {
                            // multiSelect is set to true first and is reset to false only in the
                            // null-button branch.
                            dialog.multiSelect=true;
                            RadioButton radioButton=dialog.adapter.radioButtons.get(str);
                            if(radioButton != null) {
                                radioButton.setChecked(false);
                                dialog.adapter.selectedId=null;
                            }
                            else {
                                masterListWebAppActivity2.actionFragment.getActionHandler()
                                        .callWebScript(dialog.extraName, null, null,
                                                masterListWebAppActivity2.actionFragment.getActionHandler().getCachedValue(moduleName),
                                                masterListWebAppActivity2.actionFragment.getActionHandler().getSecondaryCachedValue(moduleName));
                                dialog.adapter.selectedId=null;
                                dialog.multiSelect=false;
                            }
                            // The map entry is dropped and the whole category layout hidden in
                            // both branches.
                            dialog.adapter.radioButtons.remove(str);
                            dialog.categoryLayout.setVisibility(View.GONE);
                        }
                        // Every child matching selectedId is removed, whether or not the clicked
                        // tag was in the map.
                        dialog.categoryLayout.removeView(view2);
                    }
                    i++;
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
