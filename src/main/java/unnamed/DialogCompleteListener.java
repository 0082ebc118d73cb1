/*
 * Sends the dialog's values back when the dialog completes. The error argument is not read, so the
 * result sent is the same whether or not it is set. A fragment with no activity makes the call do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;

/**
 * Returns the dialog's values to the hosting activity as its result and finishes it.
 */
public final class DialogCompleteListener implements WebDialog.OnCompleteListener {

    public final FacebookDialogFragment dialogFragment;

    public DialogCompleteListener(FacebookDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onComplete(Bundle bundle, AppException2 appException2) {
        FacebookDialogFragment fragment = this.dialogFragment;
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and then no result is set and
        // nothing is finished.
        if (activity != null) {
            Intent intent = new Intent();
            // A null bundle is replaced by an empty one, so the result intent always carries an
            // extras bundle.
            if (bundle == null) {
                bundle = new Bundle();
            }
            intent.putExtras(bundle);
            // -1 is Activity.RESULT_OK, and finish runs only after the result is set so the caller
            // receives it.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
