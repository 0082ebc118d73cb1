package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The image pick contract of ActivityContracts.locationLauncher: the system picker for the
 * request's type, answered with the picked content Uri, or null when nothing was picked.
 */
public final class AppState extends ActivityResultContract<LoginEvent, Uri> {

    @Override
    public Intent createIntent(Context context, LoginEvent input) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.settings);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
