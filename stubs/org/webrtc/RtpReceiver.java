// Part of the WebRTC stand-in (see PeerConnection): no media is carried, so no receiver is ever made.
package org.webrtc;

public class RtpReceiver {
}
