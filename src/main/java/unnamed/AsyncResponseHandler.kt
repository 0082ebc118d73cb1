package unnamed

import com.bribebex.app.Application

/**
 * A reply of the other device (the phone as its remote): handed to the page when the main screen
 * waits for that callback.
 */
class AsyncResponseHandler(gi: RTCMessageHandler, connectionId: String?, responseDataModel: ResponseDataModel) {
    init {
        val activity = Application.instance.masterListActivity
        val callbackId = responseDataModel.getCallBackId()
        if (activity != null && callbackId != null && callbackId.equals(activity.rtcCallbackId, ignoreCase = true)) {
            activity.actionFragment.actionHandler.sendResponseData(
                callbackId, responseDataModel.getData(), responseDataModel.getStatus(), null
            )
        }
    }
}
