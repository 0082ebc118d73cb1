// Part of the WebRTC stand-in (see PeerConnection): the stand-in carries data only, so media
// constraints change nothing.
package org.webrtc;

public class MediaConstraints {
}
