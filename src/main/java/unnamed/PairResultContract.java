package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Launches the input unchanged, so it must be an Intent, and returns the result code paired with
 * the returned data.
 */
public final class PairResultContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context activity, Object input) {
        // The input already is the intent to launch
        return (Intent) input;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Return both result code and data intent
        return Pair.create(resultCode, intent);
    }
}
