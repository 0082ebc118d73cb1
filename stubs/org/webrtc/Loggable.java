// Part of the WebRTC stand-in (see PeerConnection): a receiver of WebRTC's log lines.
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
