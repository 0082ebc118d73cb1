/*
 * Receives text messages on a data channel and hands each one to the client's peer listener on the
 * Android main thread; binary messages are dropped.
 */
package com.bribebex.rtclib.observer;

import android.os.Handler;
import android.os.Looper;

import com.bribebex.rtclib.RTCClient;

import org.webrtc.DataChannel;

/**
 * class DataObserver: A type of {@link DataChannel.Observer} interface implementation
 */
public class DataObserver implements DataChannel.Observer {

    private RTCClient rtcClient;
    private String TAG = "DataObserver";

    public DataObserver(RTCClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    @Override
    public void onBufferedAmountChange(long l) {

    }

    @Override
    public void onStateChange() {

    }

    /**
     * Copies limit() bytes out of the buffer and decodes them with the platform default charset,
     * which is UTF-8 on Android. The posted task then holds only the String, nothing from the
     * buffer.
     */
    @Override
    public void onMessage(final DataChannel.Buffer buffer) {
        try {
            if (buffer.binary) {
                return;
            } else {
                byte[] asciiSceneData = new byte[buffer.data.limit()];
                buffer.data.get(asciiSceneData);
                String data = new String(asciiSceneData);
                Handler handler = new Handler(Looper.getMainLooper());
                // deliver the text message to the listener on the main thread
                handler.post(() -> invokeOnMessage(data));

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Passes the client's connection id as the listener's id argument, read when the task runs on
     * the main thread.
     */
    private void invokeOnMessage(String message) {
        rtcClient.getListener().onReceiveMessage(rtcClient.getConnectionId(), message);
    }
}
