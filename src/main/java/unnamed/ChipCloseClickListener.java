/*
 * Handles clicks for one of two roles chosen by type when the listener is built. Type 0 takes the
 * action stored as the tag of the dialog's actionImage, passes it to the activity's action handler
 * for the current page, then dismisses the adapter's dialog. Any other type treats the clicked
 * view as a filter chip: it recolours the chips in chipGroup, sets the dialog's selectionType from
 * the clicked tag and reloads the search results.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bribebex.app.dialogadapter.AccountSelectionDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipCloseClickListener implements View.OnClickListener {
    public final AccountSelectionDialog dialog;
    /**
     * 0 selects the action behaviour; every other value selects the chip-filter behaviour.
     */
    public final int type;

    public ChipCloseClickListener(AccountSelectionDialog accountSelectionDialog, int type) {
        this.type = type;
        this.dialog = accountSelectionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // When no action tag has been set, the click does nothing.
                AddOnsConfig.SelectionAction selectionAction = (AddOnsConfig.SelectionAction) this.dialog.actionImage.getTag();
                if (selectionAction != null) {
                    MasterListWebAppActivity masterListWebAppActivity = this.dialog.activity;
                    // The handler receives the current page name, the action id as text, the
                    // action name and the value cached for that page; the last argument is passed
                    // as null.
                    masterListWebAppActivity.actionFragment.getActionHandler().onMenuItemAction(masterListWebAppActivity.currentPageName, String.valueOf(selectionAction.getId()), selectionAction.getName(), masterListWebAppActivity.actionFragment.getActionHandler().getCachedValue(masterListWebAppActivity.currentPageName), null);
                    DialogFragment dialogFragment = this.dialog.adapter.dialog;
                    masterListWebAppActivity.getSupportFragmentManager();
                    // The adapter's dialog is dismissed only after the action has been handed to
                    // the handler.
                    dialogFragment.dismiss();
                    break;
                }
                break;
            default:
                int childCount = this.dialog.chipGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = this.dialog.chipGroup.getChildAt(i);
                    Chip chip = null;
                    if (childAt instanceof Chip) {
                        chip = (Chip) childAt;
                    }
                    if (chip != null) {
                        // Tags are compared without regard to case, so a chip tagged "customer"
                        // matches a clicked view tagged "Customer"; children that are not Chip
                        // instances are skipped.
                        if (childAt.getTag().toString().equalsIgnoreCase(view.getTag().toString())) {
                            // A tag other than Customer, Supplier or Other still highlights the
                            // chip but leaves selectionType unchanged.
                            if (view.getTag().toString().equalsIgnoreCase("Customer")) {
                                this.dialog.selectionType = 101;
                            } else if (view.getTag().toString().equalsIgnoreCase("Supplier")) {
                                this.dialog.selectionType = 102;
                            } else if (view.getTag().toString().equalsIgnoreCase("Other")) {
                                this.dialog.selectionType = 103;
                            }
                            ((ChipDrawable) chip.getChipDrawable()).setChipBackgroundColorResource(ColorIds.action_bar);
                            chip.setTextColor(this.dialog.getResources().getColor(ColorIds.white));
                        } else {
                            ((ChipDrawable) chip.getChipDrawable()).setChipBackgroundColorResource(ColorIds.chip_back_color);
                            chip.setTextColor(this.dialog.getResources().getColor(ColorIds.black_color));
                        }
                    }
                }
                // The list reloads for the selectionType chosen above.
                this.dialog.loadSearchResults();
                break;
        }
    }
}
