/*
 * Click handler that clears one selection in a list-selection dialog. The tag of the view given at
 * construction names the selection. The handler walks categoryLayout's children, and for each
 * child tagged with the adapter's defaultId it drops that selection from selectedButtons if
 * present and then removes the child.
 */
package unnamed;

import android.view.View;

public final class SelectionClearListener implements View.OnClickListener {
    public final com.bribebex.app.dialogadapter.ListsSelectionDialog dialog;
    public final android.view.View view;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View v) {

        // The tag comes from the stored view, not from v; a null tag throws here, and the catch
        // below ends the click with only a printed trace.
        String str = this.view.getTag().toString();

        com.bribebex.app.dialogadapter.ListsSelectionDialog listsSelectionDialog = this.dialog;
        String str2 = listsSelectionDialog.selectionKey;

        com.bribebex.app.webform.MasterListWebAppActivity activity = listsSelectionDialog.webActivity;
        try {
            if (listsSelectionDialog.categoryLayout.getChildCount() > 0) {
                for (int i = 0; i < listsSelectionDialog.categoryLayout.getChildCount(); i++) {
                    android.view.View childAt = listsSelectionDialog.categoryLayout.getChildAt(i);
                    // Case-insensitive match against defaultId.
                    if (listsSelectionDialog.adapter.defaultId.equalsIgnoreCase(childAt.getTag().toString())) {
                        // A key stored with a null button still enters here; that null picks the
                        // else branch below.
                        if (listsSelectionDialog.adapter.selectedButtons.containsKey(str)) {
                            listsSelectionDialog.isMultiSelect = true;
                            android.widget.RadioButton radioButton = listsSelectionDialog.adapter.selectedButtons.get(str);
                            // A stored button is unchecked; with no button, the web page is told
                            // instead through callWebScript with the selection key and both cached
                            // values for it.
                            if (radioButton != null) {
                                radioButton.setChecked(false);
                                listsSelectionDialog.adapter.defaultId = null;
                            } else {
                                activity.actionFragment.getActionHandler().callWebScript(listsSelectionDialog.selectionKey, null, null, activity.actionFragment.getActionHandler().getSecondaryCachedValue(str2), activity.actionFragment.getActionHandler().getCachedValue(str2));
                                listsSelectionDialog.adapter.defaultId = null;
                                listsSelectionDialog.isMultiSelect = false;
                            }
                            // defaultId was set to null on both branches above, so the entry is
                            // removed by the clicked view's id instead.
                            listsSelectionDialog.adapter.selectedButtons.remove(str);
                            // Hides categoryLayout once the entry is removed, even if other
                            // children remain.
                            listsSelectionDialog.categoryLayout.setVisibility(View.GONE);
                        }
                        // Runs for every matching child, whether or not it had a selection entry.
                        listsSelectionDialog.categoryLayout.removeView(childAt);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SelectionClearListener(com.bribebex.app.dialogadapter.ListsSelectionDialog listsSelectionDialog, android.view.View view) {
        this.dialog = listsSelectionDialog;
        this.view = view;
    }
}
