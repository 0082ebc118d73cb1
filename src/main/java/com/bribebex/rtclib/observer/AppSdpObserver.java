package com.bribebex.rtclib.observer;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * class AppSdpObserver: A no-op {@link SdpObserver} implementation that can be used as a default
 * implementation where an observer parameter is required
 */

public class AppSdpObserver implements SdpObserver {

    /**
     * Every callback is empty, so success and failure of SDP create and set calls are both
     * ignored.
     */
    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {

    }

    @Override
    public void onSetSuccess() {

    }

    @Override
    public void onCreateFailure(String s) {

    }

    @Override
    public void onSetFailure(String s) {

    }
}
