package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * Records that the dropdown closed and when, so the controller can tell a recent dismiss apart
 * from a fresh open.
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final DropdownController owner;

    public DropdownDismissListener(DropdownController dropdownController) {
        this.owner = dropdownController;
    }

    @Override
    public final void onDismiss() {
        DropdownController dropdownController = this.owner;
        dropdownController.dropdownDismissed = true;
        dropdownController.dismissedAtMillis = System.currentTimeMillis();
        dropdownController.setDropdownShowing(false);
    }
}
