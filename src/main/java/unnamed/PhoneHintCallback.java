/*
 * Handles the PendingIntent returned by a phone hint request by launching its IntentSender through
 * the shared launcher from ActivityContracts. If building or launching the request throws, it
 * stores the exception message in the bridge's results map under callBackId and signals status
 * "0". It always returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.PendingIntent;
import android.content.IntentSender;
import androidx.activity.result.IntentSenderRequest;

import java.util.HashMap;

public final class PhoneHintCallback extends Lambda implements ResultFunction {

    public final WebAppBridge actions;
    public final String callBackId;


    public PhoneHintCallback(WebAppBridge actions, String str) {
        // Declares an arity of one, matching the single result argument invoke receives.
        super(1);
        this.actions = actions;
        this.callBackId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        PendingIntent result = (PendingIntent) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        try {
            IntentSender intentSender = result.getIntentSender();
            Intrinsics.checkNotNullExpressionValue(intentSender, "result.intentSender");
            // A null fill-in intent and zero flag masks launch the sender exactly as the
            // PendingIntent defines it.
            ActivityContracts.getInstance().printLauncher.launch(new IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build());
        } catch (Exception exc) {
            exc.printStackTrace();
            WebAppBridge webAppBridge = this.actions;
            HashMap<String, String> responseMap = webAppBridge.results;
            // Stores the message before respondOnUi, so the page finds it when status "0" arrives.
            responseMap.put(this.callBackId, exc.getMessage());
            webAppBridge.respondOnUi(this.callBackId, "0");
            exc.getMessage();
        }
        return Unit.INSTANCE;
    }
}
