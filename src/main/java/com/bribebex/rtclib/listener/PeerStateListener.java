/*
 * Lifecycle callbacks take the peer's id string as their first argument. Received payloads are
 * split by kind: text, ping and post messages, with two onReceivePostMessage overloads (one adds a
 * boolean), plus byte-array forms for post and file data.
 */
package com.bribebex.rtclib.listener;

import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.datamodel.ConnectionRequestModel;

/**
 * interface PeerStateListener: callbacks from {@link com.bribebex.rtclib.RTCClient} about the peer connection state and received messages
 */
public interface PeerStateListener {
    void onConnected(String businessId);

    void onClientConnected(RTCClient rtcClient);

    void onConnectionFailed(String businessId);

    void onDisconnected(String businessId);

    void onPeerAdded(String businessId, String clientIp);

    void onReceiveMessage(String businessId, String s);

    void onReceivePingMessage(String businessId, String s);

    void onReceivePostMessage(String businessId, String s);

    /**
     * Byte-array callbacks carry no id, so the arguments alone do not say which peer sent the
     * data.
     */
    void onReceivePostMessageBytes(byte[] com_FileMessage);

    void onSendSignalingRequest(ConnectionRequestModel connectionRequestModel);

    void onEndCall(String businessId);

    void onReceivePostMessage(String businessId, String s, boolean b);


    void onReceiveFileMessage(byte[] message);

    void onLibraryStarted(String message);
}
