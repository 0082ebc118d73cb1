package unnamed;

/**
 * Answers the page's GetOTP call with the code read from the SMS (SMSReceiver ->
 * MasterListWebAppActivity.unregisterSmsReceiver).
 */
public final class SmsCodeTask implements Runnable {
    public final ActionHandler handler;
    public final String code;

    public SmsCodeTask(ActionHandler handler, String code) {
        this.handler = handler;
        this.code = code;
    }

    @Override
    public final void run() {
        String callbackId = handler.otpCallbackId;
        if (callbackId != null) {
            handler.getResults().put(callbackId, code);
            handler.respondOnUi(callbackId, "1");
            handler.otpCallbackId = null;
        }
    }
}
