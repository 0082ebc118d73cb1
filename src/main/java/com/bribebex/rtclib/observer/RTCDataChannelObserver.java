/*
 * Observes a WebRTC data channel with no outward effect. The buffer and state callbacks are empty,
 * and onMessage only decodes text frames into a local string.
 */
package com.bribebex.rtclib.observer;

import org.webrtc.DataChannel;

public class RTCDataChannelObserver implements DataChannel.Observer {
    private String TAG = "RTCDataChannelObserver";

    public RTCDataChannelObserver() {
    }

    @Override
    public void onBufferedAmountChange(long arg0) {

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
                final String msg = new String(data);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
