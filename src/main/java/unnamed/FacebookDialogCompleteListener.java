/*
 * Forwards a web dialog's completion, with its result bundle and any error, unchanged to the
 * fragment given at construction, which then handles the outcome.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;

public final class FacebookDialogCompleteListener implements WebDialog.OnCompleteListener {
    public final FacebookDialogFragment fragment;

    public FacebookDialogCompleteListener(FacebookDialogFragment facebookDialogFragment) {
        this.fragment = facebookDialogFragment;
    }

    @Override
    public final void onComplete(Bundle bundle, AppException2 AppException2) {
        FacebookDialogFragment fragment = this.fragment;
        fragment.b(bundle, AppException2);
    }
}
