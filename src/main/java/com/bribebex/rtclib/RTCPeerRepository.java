/*
 * Keeps one process-wide registry of RTCClient peers keyed by connection ID and routes outgoing
 * text to a chosen data channel of a peer. addPeerConnection builds a client, stores it under its
 * ID and starts its connection factory. Each send method looks the client up again on every call,
 * picks its send, post, ping or broadcast channel, and sends only when that channel is OPEN;
 * otherwise the message is dropped without an error. removeRTCClient destroys a client and drops
 * it from the map. The map, the listener and the IDs are plain fields with no locking; only
 * getPeerRepository is synchronized.
 */
package com.bribebex.rtclib;

import android.content.Context;

import com.bribebex.rtclib.datamodel.ConnectionRequestModel;
import com.bribebex.rtclib.listener.LogInfoListener;
import com.bribebex.rtclib.listener.MobileRequestListener;
import com.bribebex.rtclib.listener.PeerStateListener;
import com.bribebex.rtclib.util.protocol.ConnectionStatListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.webrtc.DataChannel;

public class RTCPeerRepository {
    /**
     * Maps connection ID to client, and addPeerConnection stores a null ID as the empty string.
     * This is a plain, unsynchronized HashMap that setRtcClientMap can replace with the caller's
     * own map, even null.
     */
    private HashMap<String, RTCClient> rtcClientMap = new HashMap<>();
    private final String TAG = "RTCRepo";
    private static RTCPeerRepository peerRepository;
    private String phoneNumber;
    private Context appContext;
    /**
     * Replaced by every addPeerConnection call, duplicates included. sendLogs therefore reports to
     * the listener the latest call supplied and stays silent before the first call.
     */
    private LogInfoListener logInfoListener;
    /**
     * Set only through setBusinessId. addPeerConnection passes this repository-wide value to
     * onPeerAdded, not the request's own business ID.
     */
    private String businessId;

    private RTCPeerRepository() {
    }

    /**
     * Creates the single instance on first use. It is synchronized so that two concurrent first
     * calls cannot build two repositories. The constructor is private, so every caller shares this
     * one instance and its map.
     */
    public static synchronized RTCPeerRepository getPeerRepository() {
        if (peerRepository == null) {
            peerRepository = new RTCPeerRepository();
        }
        return peerRepository;
    }

    /**
     * Returns null when the ID has no entry. An entry whose value is null throws inside the try,
     * which is caught and printed, so null comes back then too. The other channel getters below
     * follow the same pattern.
     */
    private DataChannel getSendChannel(String connectionId) {

        DataChannel sendChannel = null;

        try {
            if (rtcClientMap.containsKey(connectionId)) {
                sendChannel = rtcClientMap.get(connectionId).getDataChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sendChannel;
    }

    private DataChannel getPingChannel(String connectionId) {

        DataChannel sendChannel = null;

        try {
            if (rtcClientMap.containsKey(connectionId)) {
                sendChannel = rtcClientMap.get(connectionId).getPingChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sendChannel;
    }
    private DataChannel getPostDataChannel(String connectionId) {

        DataChannel sendChannel = null;

        try {
            if (rtcClientMap.containsKey(connectionId)) {
                sendChannel = rtcClientMap.get(connectionId).getPostDataChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sendChannel;
    }

    private DataChannel getReceiveChannel(String connectionId) {

        DataChannel receiveChannel = null;

        try {
            if (rtcClientMap.containsKey(connectionId)) {
                receiveChannel =  rtcClientMap.get(connectionId).getReceiveChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return receiveChannel;
    }

    private DataChannel getBroadcastChannel(String connectionId) {

          DataChannel broadcastChannel = null;

        try {
            if (rtcClientMap.containsKey(connectionId)) {
                broadcastChannel =  rtcClientMap.get(connectionId).getBroadcastChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return broadcastChannel;
    }

    /**
     * Common log sink for the repository. Exceptions from the listener are caught, so a failing
     * listener never breaks an add or a send.
     */
    private void sendLogs(String log) {

        try {
            if (logInfoListener != null) {
                logInfoListener.onLogReceived(log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    ADD PEER CONNECTION
 */
    public void addPeerConnection(ConnectionRequestModel requestModel, Context context, PeerStateListener listener, LogInfoListener logInfoListener, FirebaseDatabase database,ConnectionStatListener statListener) throws Exception {

        try {
            phoneNumber = requestModel.getPhoneNumber();
            this.logInfoListener = logInfoListener;

            // A null ID becomes "" before logging and lookup, so every request without an ID
            // shares the single "" key. A second such request finds that key already taken.
            if (requestModel.getConnectionId() == null) {
                requestModel.setConnectionId("");
            }

            sendLogs("addPeerConnection ... " + requestModel.getConnectionId() + " context: " + context);
            // The client is built before the duplicate check, so its constructor runs even when
            // the ID is already present. In that case the new client is neither stored nor
            // started, and the listener is not called.
            RTCClient rtcClient = new RTCClient(requestModel, context, listener, logInfoListener,database,statListener);

            if (rtcClientMap == null) {
                rtcClientMap = new HashMap<>();
            }

            if(rtcClientMap.size()>0){
                for (Map.Entry<String, RTCClient> entry : rtcClientMap.entrySet()) {
                    System.out.println("startConnectionFactory rtcClientMap: Key = " + entry.getKey() + ", Value = " + entry.getValue());
                }
            }


            // The IDs and the initial ping time (the current epoch millis) are set and the client
            // is put in the map before startConnectionFactoryInstance runs. Any lookup by this ID
            // made during start-up therefore already finds the client.
            if (!rtcClientMap.containsKey(requestModel.getConnectionId())) {
                rtcClient.setBusinessId(requestModel.getBusinessID());
                rtcClient.setTempBusinessId(requestModel.getTempBusinessId());
                rtcClient.setLastPingTime(System.currentTimeMillis());
                rtcClientMap.put(requestModel.getConnectionId(), rtcClient);
                rtcClient.startConnectionFactoryInstance();
                sendLogs("RTCRepo RtcClientMap processReceiveMessageForDesktop requestDataModel: " +new Gson().toJson(requestModel));

                if (listener != null) {
                    listener.onPeerAdded(requestModel.getConnectionId(), getBusinessId());
                }
            }
        } catch (Exception e) {
            // Logged, then rethrown unchanged so the caller sees the failure. If the failure comes
            // from startConnectionFactoryInstance, the client stays in the map.
            sendLogs("addPeerConnection e.getMessage " + e.getMessage());
            throw e;
        }
    }

    /*
        GET peerConnection for connection ID
     */
    public RTCClient getRTCClient(String connectionId) {

        RTCClient currentClient = null;

        try {

            // Same null semantics as the channel getters: a missing ID, a null value or a null map
            // all give null.
            if (rtcClientMap.containsKey(connectionId)) {
                currentClient = rtcClientMap.get(connectionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return currentClient;
    }

    /*
        Destroy and remove the peerConnection for connection ID
     */
    public void removeRTCClient(String connectionId) {

        try {

            // destroy runs before the entry is removed, and an entry holding null is removed
            // without destroy. If destroy throws, the catch skips the remove and the entry stays.
            if (rtcClientMap.containsKey(connectionId)) {
                RTCClient rtcClient = rtcClientMap.get(connectionId);

                if (rtcClient != null) {
                    rtcClient.destroy();
                }

                rtcClientMap.remove(connectionId);

                sendLogs("RTCRepo RtcClientMap removedClientIds-1 connectionId: " + connectionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other senders this has no try/catch, so a null message or an exception from send
     * reaches the caller. The bytes use the platform default charset and go as a text message
     * (binary flag false), and only while the channel is OPEN.
     */
    public void sendBroadcastMessage(String connectionId, String message){

        DataChannel broadcastChannel = getBroadcastChannel(connectionId);

        if (null != broadcastChannel && broadcastChannel.state().equals(DataChannel.State.OPEN)){
            ByteBuffer byteBuffer = ByteBuffer.wrap(message.getBytes());
            DataChannel.Buffer buffer = new DataChannel.Buffer(byteBuffer, false);
            broadcastChannel.send(buffer);
        }

    }

    public void sendMessage(String connectionId, String message) {

        try {

            // The diagnostic lookup runs only when an app context is set. The channel is then
            // fetched twice more from the current map, so a concurrent remove can make the second
            // fetch differ from the first.
            if(getAppContext() != null)
                sendLogs(" sendMessage sendMessage getSendChannel: " + getSendChannel(connectionId));

            if(getSendChannel(connectionId) != null) {
                DataChannel sendChannel = getSendChannel(connectionId);

                if(sendChannel != null){
                    sendLogs(" sendMessage sendMessage getSendChannel.State.name: " + sendChannel.state().name());

                    // Only an OPEN channel sends; CONNECTING, CLOSING or CLOSED drop the message
                    // with just the state log. The buffer's binary flag is false, so the bytes
                    // arrive as a text message.
                    if (sendChannel.state().equals(DataChannel.State.OPEN)) {
                        ByteBuffer byteBuffer = ByteBuffer.wrap(message.getBytes());
                        DataChannel.Buffer buffer = new DataChannel.Buffer(byteBuffer, false);
                        sendChannel.send(buffer);
                        sendLogs(" sendMessage sendMessage getSendChannel.State.name: Message send ");
                    }
                }
            }

        } catch (Exception e) {
            sendLogs(" sendMessage sendMessage getSendChannel Error Message: " + e.getMessage());
        }
    }

    /**
     * Sends a ping over the ping channel and records whether the client's channel is closed.
     * */
    public void sendPingMessage(String connectionId, String message) {

        try {

            DataChannel pingChannel = getPingChannel(connectionId);

            if(pingChannel != null){

                // OPEN clears the client's close state and then sends. CLOSED sets the close state
                // and sends nothing. CONNECTING and CLOSING leave the flag untouched and send
                // nothing. The lookup goes through the singleton, which is this same instance.
                if (pingChannel.state().equals(DataChannel.State.OPEN)) {
                    RTCClient rtcClient = RTCPeerRepository.getPeerRepository().getRTCClient(connectionId);
                    if( rtcClient != null ) {
                        rtcClient.setClientCloseState(false);
                    }
                    ByteBuffer byteBuffer = ByteBuffer.wrap(message.getBytes());
                    DataChannel.Buffer buffer = new DataChannel.Buffer(byteBuffer, false);
                    pingChannel.send(buffer);
                }
                else if (pingChannel.state().equals(DataChannel.State.CLOSED) && connectionId!=null) {
                    RTCClient rtcClient = RTCPeerRepository.getPeerRepository().getRTCClient(connectionId);
                    if( rtcClient != null ) {
                        rtcClient.setClientCloseState(true);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*

    Send POST Message (Message for Post Request)

     */
    public void sendPostMessage(String connectionId, String message, boolean isBinary) {

        // Same steps as sendMessage, but over the post channel. The caller's isBinary decides
        // whether the bytes go as a binary or a text message.
        try {

            if(getAppContext() != null)
                sendLogs(" sendPostMessage sendPostMessage getPostDataChannel: " + getPostDataChannel(connectionId));

            if(getPostDataChannel(connectionId) != null) {
                DataChannel sendChannel = getPostDataChannel(connectionId);

                if(sendChannel != null){
                    sendLogs(" sendPostMessage sendPostMessage getPostDataChannel.State.name: " + sendChannel.state().name());

                    if (sendChannel.state().equals(DataChannel.State.OPEN)) {
                        ByteBuffer byteBuffer = ByteBuffer.wrap(message.getBytes());
                        DataChannel.Buffer buffer = new DataChannel.Buffer(byteBuffer, isBinary);
                        sendChannel.send(buffer);
                        sendLogs(" sendPostMessage sendPostMessage getPostDataChannel.State.name: Message send ");
                    }
                }
            }

        } catch (Exception e) {
            sendLogs(" sendPostMessage sendPostMessage getSendChannel Error Message: " + e.getMessage());
        }
    }
    // Send Postmessage via Mobile
    public void sendPostMessageViaMobile(String connectionId, String message, boolean isBinary,MobileRequestListener mobileRequestListener, int messageId) {

        // Follows sendPostMessage step for step: the same post channel, the same OPEN check and
        // isBinary handling, with errors logged rather than thrown.
        try {
            if(getAppContext() != null)
                sendLogs(" sendPostMessageViaMobile sendPostMessage getPostDataChannel: " + getPostDataChannel(connectionId));

            if(getPostDataChannel(connectionId) != null) {
                DataChannel sendChannel = getPostDataChannel(connectionId);

                if(sendChannel != null){
                    sendLogs(" sendPostMessageViaMobile sendPostMessage getPostDataChannel.State.name: " + sendChannel.state().name());

                    if (sendChannel.state().equals(DataChannel.State.OPEN)) {
                        ByteBuffer byteBuffer = ByteBuffer.wrap(message.getBytes());
                        DataChannel.Buffer buffer = new DataChannel.Buffer(byteBuffer, isBinary);
                        sendChannel.send(buffer);
                        sendLogs(" sendPostMessageViaMobile sendPostMessage getPostDataChannel.State.name: Message send ");
                    }
                }
            }

        } catch (Exception e) {
            sendLogs(" sendPostMessage sendPostMessage getSendChannel Error Message: " + e.getMessage());
        }
    }

    public void setRtcClientMap(HashMap<String, RTCClient> rtcClientMap) {

        // Replaces the registry outright, and clients in the old map are not destroyed. With null,
        // every lookup fails inside its try and yields null or a log line until addPeerConnection
        // creates a fresh map.
        this.rtcClientMap = rtcClientMap;

        try {
            sendLogs("RTCRepo RtcClientMap rtcClientMap " + rtcClientMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HashMap<String, RTCClient> getRtcClientMap() {

        // Returns the live map, not a copy, so the caller's changes act on the registry directly.
        return rtcClientMap;
    }

    public Context getAppContext() {
        // Within this class it is read only as the gate for diagnostic logs in the send methods.
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }
    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
