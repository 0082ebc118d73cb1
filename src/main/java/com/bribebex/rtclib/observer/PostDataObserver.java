/*
 * Routes frames from a WebRTC data channel to the owning client's listener on the Android main
 * thread. Text frames are parsed as JSON items and reported as raw strings with the connection id.
 * Binary frames are reported as byte arrays. A text item with no data string and an eod value of 1
 * goes to the overload carrying true, which marks the end of the data.
 */
package com.bribebex.rtclib.observer;

import android.os.Handler;
import android.os.Looper;

import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.datamodel.RTCItemModel;
import com.google.gson.Gson;

import org.webrtc.DataChannel;

public class PostDataObserver implements DataChannel.Observer {
    private RTCClient rtcClient;
    private String TAG = "PostDataObserver";

    public PostDataObserver(RTCClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    @Override
    public void onBufferedAmountChange(long l) {

    }

    @Override
    public void onStateChange() {

    }

    @Override
    public void onMessage(DataChannel.Buffer buffer) {
        try {
            if (!buffer.binary) {
                byte[] data = new byte[buffer.data.limit()];
                buffer.data.get(data);
                String msg = new String(data);
                new Handler(Looper.getMainLooper()).post(() -> notifyTextPostReceived(msg));
            } else {
                byte[] data = new byte[buffer.data.limit()];
                buffer.data.get(data);
                new Handler(Looper.getMainLooper()).post(() -> notifyBinaryPostReceived(data));
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The parsed model only picks the overload. The listener gets the original JSON string, so the
     * connection id set on the model is not passed on. Malformed JSON is caught here and produces
     * no callback. This method has its own try because it runs later on the main thread, outside
     * the try in onMessage.
     */
    private void notifyTextPostReceived(String message) {
        try {
            Gson gson = new Gson();
            RTCItemModel dataModel = gson.fromJson(message, RTCItemModel.class);
            dataModel.setConnectionId(rtcClient.getConnectionId());
            if (dataModel.getDataString() == null && dataModel.getEod() == 1) {
                rtcClient.getListener().onReceivePostMessage(rtcClient.getConnectionId(), message, true);
            } else {
                rtcClient.getListener().onReceivePostMessage(rtcClient.getConnectionId(), message);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void notifyBinaryPostReceived(byte[] data) {
        try {
            // Also runs on the main thread after onMessage has returned, so a listener exception
            // is caught here rather than in onMessage.
            rtcClient.getListener().onReceivePostMessageBytes(data);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
