/*
 * Coroutine continuation that receives the outcome of a request and reports failures back to the
 * service under the given request id. It runs on the IO dispatcher, logs every result, and only a
 * Result.Failure leads to a response.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import android.util.Log;

public final class ResultContinuation implements Continuation<Object> {

    public final WebAppBridge2 service;
    public final String requestId;

    public ResultContinuation(WebAppBridge2 service,String requestId) {
        this.service = service;
        this.requestId = requestId;
    }

    @Override
    public CoroutineContext getContext() {
        System.out.println("Result getContext: ");
        // The coroutine machinery asks for this context, so resumption happens on the shared IO
        // pool.
        return Dispatchers.getIO();
    }

    @Override
    public void resumeWith(Object result) {
        System.out.println("Result restoreDocumentFileByWeb restoreDocumentFileByWeb object: "+ result);
        AppUtils.log("Result restoreDocumentFileByWeb restoreDocumentFileByWeb object: "+ result);
        try {
            // Any result other than Result.Failure is only logged, and no response is sent.
            if (result instanceof Result.Failure) {
                final Result.Failure errorData = (Result.Failure) result;
                // Wrapping the cause makes getMessage return the cause's toString, so the reply
                // includes the exception's class name and message.
                final Exception restoreErrorException = new Exception(errorData.exception);
                // The failure is sent with type "error" and code "0" before the stack trace is
                // logged.
                service.sendResponseData(requestId, "error","0", restoreErrorException.getMessage());
                AppUtils.log("Result restoreDocumentFileByWeb restoreDocumentFileByWeb errorData: Exception: " + Log.getStackTraceString(restoreErrorException));
            }

        } catch (Exception e) {
            // Anything thrown while replying is printed and logged here, so resumeWith itself
            // never throws.
            e.printStackTrace();
            System.out.println("Result restoreDocumentFileByWeb restoreDocumentFileByWeb error: "+ e.getMessage());
            AppUtils.log("Result restoreDocumentFileByWeb restoreDocumentFileByWeb error: "+Log.getStackTraceString(e));
        }
    }
}
