/*
 * Hands every WebRTC native log message, with its tag and severity, unchanged to a static
 * logWebrtcMessage handler.
 */
package com.bribebex.rtclib;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public final class WebRtcLogForwarder implements Loggable {
    @Override
    public final void onLogMessage(String tag, Logging.Severity severity, String message) {
        RTCFactoryBuilder$initPeerConnectionFactory$activeBusiness$1.logWebrtcMessage(tag, severity, message);
    }
}
