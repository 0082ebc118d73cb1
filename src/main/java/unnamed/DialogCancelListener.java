package unnamed;

import android.content.DialogInterface;

/**
 * The account dialog is not cancelable, so a cancel needs no handling; closing is handled by the
 * dismiss listener.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
