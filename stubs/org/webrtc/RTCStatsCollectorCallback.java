// Part of the WebRTC stand-in (see PeerConnection).
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
