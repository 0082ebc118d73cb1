/*
 * Receives file payloads from a WebRTC data channel and hands each one, as a byte array, to the
 * owning client's listener on the Android main thread. Buffer and state changes are ignored.
 */
package com.bribebex.rtclib.observer;

import android.os.Handler;
import android.os.Looper;

import com.bribebex.rtclib.RTCClient;

import org.webrtc.DataChannel;

public class FileDataObserver implements DataChannel.Observer {
    private RTCClient rtcClient;

    public FileDataObserver(RTCClient rtcClient) {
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
            // The binary flag is not checked, so text frames are forwarded as bytes too. The
            // payload is copied before posting because the callback runs after onMessage has
            // returned.
            byte[] bytes = new byte[buffer.data.limit()];
            buffer.data.get(bytes);
            // Only the post call is inside this try, so an exception thrown by the listener
            // surfaces on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> notifyFileReceived(bytes));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void notifyFileReceived(byte[] fileBytes) {
        rtcClient.getListener().onReceiveFileMessage(fileBytes);
    }
}
