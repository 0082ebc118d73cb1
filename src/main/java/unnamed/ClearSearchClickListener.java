package unnamed;

import android.view.View;

import com.bribebex.app.dialogadapter.AccountSelectionDialog;

/**
 * Clears the account dialog's search box and puts the placeholder hint back.
 */
public final class ClearSearchClickListener implements View.OnClickListener {
    public final AccountSelectionDialog dialog;
    public final int kind;

    public ClearSearchClickListener(AccountSelectionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.searchEdit.setText("");
        this.dialog.searchEdit.setHint("Search");
    }
}
