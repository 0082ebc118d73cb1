/*
 * Launches an IntentSenderRequest through the Activity Result API and hands back the raw result
 * code and data intent, unchanged, as an ActivityResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;

public final class PrintContract extends ActivityResultContract {

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The contract is untyped, so any input that is not an IntentSenderRequest throws
        // ClassCastException here, before the null checks run.
        IntentSenderRequest request = (IntentSenderRequest) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "input");
        // These action and extra names are the ones ComponentActivity's result registry looks for
        // when starting an IntentSender for a result.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_INTENT_SEN\u2026NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

}
