// Part of the WebRTC stand-in (see PeerConnection): log levels; the stand-in writes no native log.
package org.webrtc;

public class Logging {
    public enum Severity {LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE}
}
