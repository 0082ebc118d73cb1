package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.activity.ComponentActivity;

public final class PrintContract extends s4 {

    @Override
    public final Intent a(ComponentActivity context, Object input) {
        q41 request = (q41) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_INTENT_SEN\u2026NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    @Override
    public final Object c(int resultCode, Intent intent) {
        return new q4(resultCode, intent);
    }

}
