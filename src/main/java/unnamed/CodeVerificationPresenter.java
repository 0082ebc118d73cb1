/*
 * Finishes code verification by deriving the code to submit from a received code and a list of
 * positions. It hands that code to the view, reports success and cancels the pending timeout.
 */
package unnamed;

import android.os.Handler;

import com.truecaller.android.sdk.common.VerificationCallback;

public class CodeVerificationPresenter extends BasePresenter {
    public String code;
    public Handler handler;
    public String indexList;
    public UiTask2 timeoutRunnable;

    public CodeVerificationPresenter(VerificationCallback verificationCallback, VerificationRequest verificationRequest, ObjectWrapper objectWrapper) {
        super(verificationCallback, verificationRequest, objectWrapper);
    }

    public final void submitCode(boolean force) {
        // With force set, the listener and timeout are torn down even when no positions are known.
        if (force || this.indexList != null) {
            VerificationScreen view = (VerificationScreen) this.view;
            view.otpListener.cancel();
            view.otpListener.unregister();
            if (!(this.code == null || this.indexList == null)) {
                // Picks characters of the code counted from its end at the listed positions
                String result = "";
                // Positions count from the end, 0 being the last character: code "123456" with
                // indexList "0,2" yields "64".
                for (String position : this.indexList.split(",")) {
                    String source = this.code;
                    result = result + source.charAt((source.length() - Integer.parseInt(position)) - 1);
                }
                view.verificationCode = result;
                callback.onRequestSuccess(4, null);
            }
            Handler currentHandler = this.handler;
            if (currentHandler != null) {
                currentHandler.removeCallbacks(this.timeoutRunnable);
                // Clearing handler makes a repeat call skip the removal.
                this.handler = null;
            }
        }
    }
}
