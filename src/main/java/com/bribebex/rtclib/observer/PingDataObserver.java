/*
 * Turns text frames from a WebRTC data channel into strings and reports each one, with the owning
 * client's connection id, to its listener on the Android main thread. Binary frames produce no
 * callback.
 */
package com.bribebex.rtclib.observer;

import android.os.Handler;
import android.os.Looper;

import com.bribebex.rtclib.RTCClient;

import org.webrtc.DataChannel;

public class PingDataObserver implements DataChannel.Observer {
    private RTCClient rtcClient;

    public PingDataObserver(RTCClient rtcClient) {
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
                // Decodes with the platform default charset.
                String msg = new String(data);
                new Handler(Looper.getMainLooper()).post(() -> notifyPingReceived(msg));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void notifyPingReceived(String message) {
        // The connection id is read when the posted task runs on the main thread, not when the
        // frame arrived.
        rtcClient.getListener().onReceivePingMessage(rtcClient.getConnectionId(), message);
    }

}
