// Part of the WebRTC stand-in (see PeerConnection): no media is carried, so no stream is ever made.
package org.webrtc;

public class MediaStream {
}
