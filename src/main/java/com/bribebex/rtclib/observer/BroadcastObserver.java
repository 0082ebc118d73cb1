package com.bribebex.rtclib.observer;

import com.bribebex.rtclib.RTCClient;

import org.webrtc.DataChannel;

/**
 * class BroadcastObserver - A no-op {@link DataChannel.Observer} implementation registered for the broadcast data channel
 */

public class BroadcastObserver implements DataChannel.Observer {

    /**
     * The client argument is accepted but not stored; messages on the broadcast channel are
     * dropped.
     */
    public BroadcastObserver(RTCClient rtcClient) {
    }

    @Override
    public void onBufferedAmountChange(long l) {

    }

    @Override
    public void onStateChange() {

    }

    /**
     * The buffer is never read, so every broadcast message is discarded.
     */
    @Override
    public void onMessage(final DataChannel.Buffer buffer) {

    }
}
