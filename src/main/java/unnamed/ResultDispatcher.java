/*
 * Sends a response result to its listener on the handler's thread: error type 0 posts the data,
 * and any other value posts the error type instead.
 */
package unnamed;

import android.os.Handler;

public final class ResultDispatcher {

    public final Handler handler;
    public final PlaceholderUtil listener;

    public ResultDispatcher(PlaceholderLoader.Callback listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    public final void dispatch(ResponseWrapper.Result result) {
        int errorType = result.errorType;
        Handler handler = this.handler;
        PlaceholderUtil listener = this.listener;
        if (errorType == 0) {
            // post only queues the task, so delivery happens later on the handler's looper, after
            // dispatch has returned.
            handler.post(new DeliverResultTask(listener, result.data));
        } else {
            handler.post(new DeliverErrorTask(listener, errorType));
        }
    }
}
