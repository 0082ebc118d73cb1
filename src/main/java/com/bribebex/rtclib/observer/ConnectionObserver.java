/*
 * Watches one WebRTC peer connection for an RTCClient and turns its ICE events into client state,
 * listener calls and recorded statistics. Connection state changes flip the client's connected
 * flag, show a toast and launch a Kotlin coroutine that hands this observer to an RTCUtils helper
 * for the connect, failure or disconnect case. fetchConnectionType and
 * fetchDisconnectConnectionType read the connection's stats report and pass it to RTCFirebaseUtil.
 * Local ICE candidates go to the signaling client and to RTCUtils.addRTCIceCandidate, and a
 * watcher countdown is restarted on the first candidate and again when gathering ends unconnected.
 * Incoming data channels get an observer chosen by their label.
 */
package com.bribebex.rtclib.observer;

import com.google.gson.annotations.SerializedName;
import android.content.Context;

import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.RTCPeerRepository;
import com.bribebex.rtclib.util.RTCFirebaseUtil;
import com.bribebex.rtclib.util.RTCUtils;
import com.bribebex.rtclib.util.protocol.ConnectionStatListener;
import com.bribebex.rtclib.watcher.protocol.RTCHelperProtocol;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Date;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RTCStatsReport;
import org.webrtc.RtpReceiver;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * class ConnectionObserver - A type of {@link PeerConnection.Observer} interface implementation that is used to manage
 * the Peer Connection with a specific client. It has following functionality
 *
 * <pre>
 *<ul>
 *<li>
 * Manage different types of {@link DataChannel} over single peer connection, chosen by channel label. </li>
 *<li>Listener called on connection failed, connection established, disconnected</li>
 *<li>Sending Ice Candidates through the signaling client and adding them to the Peer connection</li>
 *</ul>
 *</pre>
 */

public class ConnectionObserver implements PeerConnection.Observer {
    private final String TAG = "ConnectionObserver";
    /**
     * Public counter that gates onIceCandidate. At 1, the next candidate that finds a watcher
     * restarts its countdown and bumps this to 2, so later candidates leave the timer alone.
     * Candidates that arrive while no watcher exists do not use it up.
     */
    public int retryCount = 1;
    @SerializedName("RequestedOn")
    private Date RequestedOn;

    @SerializedName("AnswerTime")
    private Date AnswerTime;

    @SerializedName("OfferTime")
    private Date OfferTime;

    @SerializedName("connectTime")
    private Date connectTime;

    @SerializedName("clientConnectionType")
    private String clientConnectionType;

    /**
     * May be null: the ICE and data-channel callbacks check it before use, and the constructor
     * then leaves businessId and tempBusinessId null.
     */
    private RTCClient rtcClient;

    private String connectionId;

    /**
     * Default Firestore instance, passed to each RTCFirebaseUtil built from a stats report.
     */
    private FirebaseFirestore storeDatabase;

    private String businessId;
    private Context context;

    private ConnectionStatListener statListener;
    private String tempBusinessId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;


    /**
     * Copies businessId and tempBusinessId from the client once, so later changes on the client
     * reach this observer only through the setters. FirebaseFirestore.getInstance() needs the
     * default Firebase app to be initialised already.
     */
    public ConnectionObserver(RTCClient rtcClient, Context context, String connectionId, ConnectionStatListener statListener) {
        this.rtcClient = rtcClient;
        this.context = context;
        this.connectionId = connectionId;
        if(rtcClient != null) {
            this.businessId = rtcClient.getBusinessId();
            this.tempBusinessId = rtcClient.getTempBusinessId();
        }
        this.statListener = statListener;
        this.storeDatabase = FirebaseFirestore.getInstance();

    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {

    }

    /**
     * Compares the state's enum name as text. CONNECTED, FAILED and DISCONNECTED each update
     * isConnected and the client, show a toast and launch their coroutine; any other state, such
     * as CHECKING, COMPLETED or CLOSED, is only logged. Exceptions are printed and swallowed, so
     * none leaves the WebRTC callback.
     */
    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        try {
            if (rtcClient == null)
                return;

            String connectionState = iceConnectionState.name();

            if (connectionState.equals("CONNECTED")) {
                showToast("Connected");
                // Set here and cleared on FAILED or DISCONNECTED; while it is false, a COMPLETE
                // gathering state restarts the watcher countdown.
                isConnected = true;
                if (rtcClient != null) {
                    rtcClient.setClientConnected(true);
                    rtcClient.setConnectionTime(System.currentTimeMillis());
                }
                callFetchConnectionTypeOnConnect();
                setConnectTime(RTCUtils.getCurrentTimeInAppTimeFormat(System.currentTimeMillis()));
            }
            if (connectionState.equals("FAILED")) {
                if (rtcClient != null)
                    rtcClient.setClientConnected(false);
                isConnected = false;
                showToast("failed");
                // The connectionId captured at this moment is what the failure helper receives; no
                // connect or disconnect time is recorded on this path.
                callConnectionFailed(connectionId);
            }
            if (connectionState.equals("DISCONNECTED")) {
                if (rtcClient != null)
                    rtcClient.setClientConnected(false);
                showToast("Disconnected");

                isConnected = false;

                // Launched after the client's connected flag is cleared, so by the time the helper
                // runs the client already reads as not connected.
                callFetchConnectionTypeOnDisconnect();
            }

            // Runs for every state, including the ones with no branch above.
            rtcClient.sendLogs("StateOf Connection is stateName: " + connectionState);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * GlobalScope has an empty context, so launch falls back to the default dispatcher; the helper
     * then runs off the WebRTC callback thread and is tied to no caller's lifetime. The lambda's
     * own continuation argument is ignored, and the invoked method supplies its own.
     */
    private void callFetchConnectionTypeOnConnect() {
        try {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            BuildersKt.launch(globalScope, globalScope.getCoroutineContext(), CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> invokeFetchConnectionTypeOnConnect(coroutineScope, continuation));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Calls the RTCUtils suspend function from Java by passing a Continuation as the last
     * argument. If the call suspends, it returns COROUTINE_SUSPENDED and the eventual result
     * reaches resumeWith, which only prints it. If it finishes at once, the value goes back to the
     * launched block and resumeWith is not called.
     */
    private Object invokeFetchConnectionTypeOnConnect(CoroutineScope coroutineScope, Continuation continuation) {
        return RTCUtils.fetchConnectionTypeOnConnect(rtcClient, this, (Continuation<Object>) new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                System.out.println("Result fetchConnectionTypeOnConnect getContext: ");
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object object) {
                System.out.println("Result fetchConnectionTypeOnConnect: " + object);
            }
        });
    }

    /**
     * Same launch pattern as the connect case; the two-argument lambda goes to the instance
     * invokeFetchConnectionTypeOnDisconnect, not the static overload.
     */
    private void callFetchConnectionTypeOnDisconnect() {
        try {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            BuildersKt.launch(globalScope, globalScope.getCoroutineContext(), CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> invokeFetchConnectionTypeOnDisconnect(coroutineScope, continuation));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * connectionId is a parameter captured by the lambda, so the helper gets the value at launch
     * time even if setConnectionId runs before the coroutine starts.
     */
    private void callConnectionFailed(String connectionId) {
        try {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            BuildersKt.launch(globalScope, globalScope.getCoroutineContext(), CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> invokeConnectionFailed(connectionId, coroutineScope, continuation));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Hands this observer and connectionId to RTCUtils.rtcConnectionFailed; the outcome is only
     * printed, and only when the call suspends and later resumes.
     */
    private Object invokeConnectionFailed(String connectionId, CoroutineScope coroutineScope, Continuation continuation) {
        return RTCUtils.rtcConnectionFailed(rtcClient, this, connectionId, (Continuation<Object>) new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                System.out.println("Result fetchConnectionTypeOnConnect getContext: ");
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object object) {
                System.out.println("Result fetchConnectionTypeOnConnect: " + object);
            }
        });
    }

    /** callFetchConnectionTypeOnDisconnect's coroutine body, for a caller that holds the observer. */
    public static Object invokeFetchConnectionTypeOnDisconnect(ConnectionObserver observer, CoroutineScope coroutineScope, Continuation continuation) {
        return observer.invokeFetchConnectionTypeOnDisconnect(coroutineScope, continuation);
    }

    private Object invokeFetchConnectionTypeOnDisconnect(CoroutineScope coroutineScope, Continuation continuation) {
        return RTCUtils.fetchConnectionTypeOnDisconnect(rtcClient, this, (Continuation) new Continuation<Object>() {

            @Override
            public CoroutineContext getContext() {
                System.out.println("Result fetchConnectionTypeOnConnect getContext: ");
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object object) {
                System.out.println("Result fetchConnectionTypeOnConnect: " + object);
            }
        });
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {

    }

    /**
     * When gathering reaches COMPLETE, passes null to the signaling client's sendIceCandidate.
     * Then, if ICE has not connected, it resets and restarts the watcher countdown with 100
     * instead of the 500 used for the first candidate. Other gathering states do nothing.
     */
    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        try {
            if (rtcClient != null) {
                String stateName = iceGatheringState.name();
                String COMPLETE = "COMPLETE";
                if (stateName.equals(COMPLETE)) {

                    if (rtcClient != null)
                        rtcClient.getSignalingClient().sendIceCandidate(null);

                    if (!isConnected) {

                        RTCHelperProtocol watcherProtocol = null;
                        if (rtcClient != null) {
                            watcherProtocol = rtcClient.getSignalingClient().getWatcherProtocol();
                        }
                        if (watcherProtocol != null) {
                            watcherProtocol.resetCountdownTimer();
                            long time1 = System.currentTimeMillis();
                            watcherProtocol.startCountdownTimer(rtcClient.getSignalingClient(), null, rtcClient.isJoin(), rtcClient, rtcClient.getStoreDatabase(), connectionId, 100);
                        }


                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each local candidate goes to the signaling client first and is then handed to
     * addRTCIceCandidate, which passes it on asynchronously in a coroutine. The watcher countdown
     * is restarted only under the retryCount gate.
     */
    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        try {
            if (rtcClient != null) {
                rtcClient.getSignalingClient().sendIceCandidate(iceCandidate);
                addRTCIceCandidate(iceCandidate);
            }
            RTCHelperProtocol watcherProtocol = null;
            if (rtcClient != null)
                watcherProtocol = rtcClient.getSignalingClient().getWatcherProtocol();

            if (watcherProtocol != null) {
                // retryCount is bumped before the watcher calls, so if resetCountdownTimer or
                // startCountdownTimer throws, it still reads 2 and the next candidate does not try
                // again.
                if (retryCount == 1) {
                    retryCount++;
                    watcherProtocol.resetCountdownTimer();
                    long time1 = System.currentTimeMillis();

                    watcherProtocol.startCountdownTimer(rtcClient.getSignalingClient(), null, rtcClient.isJoin(), rtcClient, rtcClient.getStoreDatabase(), connectionId, 500);
                }

            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

    }

    @Override
    public void onAddStream(MediaStream mediaStream) {

    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {

    }

    /**
     * WebRTC calls this for channels opened by the remote side. The observer is picked by an
     * exact, case-sensitive label match, and any other label falls back to DataObserver, which
     * delivers text messages. A null channel, label or client registers nothing, and each call
     * creates a new observer bound to the client.
     */
    @Override
    public void onDataChannel(DataChannel dataChannel) {
        try {

            if (dataChannel != null && dataChannel.label() != null && rtcClient != null) {
                if (dataChannel.label().equals("PostDataChannel")) {
                    dataChannel.registerObserver(new PostDataObserver(rtcClient));
                } else if (dataChannel.label().equals("PingDataChannel")) {
                    dataChannel.registerObserver(new PingDataObserver(rtcClient));
                } else if (dataChannel.label().equals("FileDataChannel")) {
                    dataChannel.registerObserver(new FileDataObserver(rtcClient));
                } else if (dataChannel.label().equals("BroadcastDataChannel")) {
                    dataChannel.registerObserver(new BroadcastObserver(rtcClient));
                } else {
                    dataChannel.registerObserver(new DataObserver(rtcClient));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRenegotiationNeeded() {

    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {

    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {

    }


    public void setRequestedOn(Date requestedOn) {
        RequestedOn = requestedOn;
    }

    public Date getRequestedOn() {
        return RequestedOn;
    }


    public void setAnswerTime(Date answerTime) {
        AnswerTime = answerTime;
    }

    public void setOfferTime(Date offerTime) {
        OfferTime = offerTime;
    }

    public Date getAnswerTime() {
        return AnswerTime;
    }

    public Date getOfferTime() {
        return OfferTime;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public Date getConnectTime() {
        return connectTime;
    }

    public void setConnectTime(Date connectTime) {
        this.connectTime = connectTime;
    }

    /**
     * Logs the outcome through the client's log listener; a Result.Failure is logged and
     * nothing else is done.
     */
    private Object invokeAddRTCIceCandidate(IceCandidate iceCandidate, CoroutineScope coroutineScope, Continuation continuation) {

        return RTCUtils.addRTCIceCandidate(rtcClient, iceCandidate, (Continuation<Object>) new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                System.out.println("addRTCIceCandidate  context: " + EmptyCoroutineContext.INSTANCE);
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object object) {
                System.out.println("Result addRTCIceCandidate: " + object);

                rtcClient.getLogInfoListener().onLogReceived("Result addRTCIceCandidate object: " + object);

                try {
                    if (object instanceof Result.Failure) {
                        Result.Failure failure = (Result.Failure) object;
                        Throwable exception = new Exception(failure.exception);
                        rtcClient.getLogInfoListener().onLogReceived("Result addRTCIceCandidate error: " + exception.getMessage());
                    } else {
                        rtcClient.getLogInfoListener().onLogReceived("Result addRTCIceCandidate buildPeerConnection called successfully: ");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    rtcClient.getLogInfoListener().onLogReceived("Result addRTCIceCandidate error: " + ex.getMessage());
                }


            }
        });

    }


    /**
     * invokeFetchDisconnectConnectionType reads this and replaces a null value with
     * selectedConnectionType before writing the connection record.
     */
    public String getServerConnectionType() {
        return serverConnectionType;
    }

    public void setServerConnectionType(String serverConnectionType) {
        this.serverConnectionType = serverConnectionType;
    }

    private String serverConnectionType;

    /**
     * Fallback source for serverConnectionType; it is used together with selectedPairTransportId,
     * which fills transportId.
     */
    public String getSelectedConnectionType() {
        return selectedConnectionType;
    }

    public void setSelectedConnectionType(String selectedConnectionType) {
        this.selectedConnectionType = selectedConnectionType;
    }

    private String selectedConnectionType;
    public boolean isTemporary() {
        return isTemporary;
    }

    public void setTemporary(boolean temporary) {
        isTemporary = temporary;
    }

    private boolean isTemporary;
    /**
     * Starts false; it is written only in onIceConnectionChange and read only in
     * onIceGatheringChange.
     */
    private boolean isConnected;
    /**
     * The counters are public and also have accessors; the disconnect path passes them to
     * setConnectionClientJson. As int, each holds at most Integer.MAX_VALUE.
     */
    @SerializedName("bytesSent")
    public int bytesSent;
    @SerializedName("bytesReceived")
    public int bytesReceived;
    private String transportId;

    /**
     * Copied into transportId only by the disconnect fallback.
     */
    public String getSelectedPairTransportId() {
        return selectedPairTransportId;
    }

    public void setSelectedPairTransportId(String selectedPairTransportId) {
        this.selectedPairTransportId = selectedPairTransportId;
    }

    private String selectedPairTransportId;



    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }


    public int getBytesSent() {
        return bytesSent;
    }

    public void setBytesSent(int bytesSent) {
        this.bytesSent = bytesSent;
    }

    public int getBytesReceived() {
        return bytesReceived;
    }

    public void setBytesReceived(int bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    /**
     * getStats callback for the connect path, run asynchronously once WebRTC delivers the report.
     * A null report or stats map is ignored; otherwise a new RTCFirebaseUtil receives the stats
     * map and the observer through fetchServerConnectionType.
     */
    private void invokeFetchConnectionType(ConnectionObserver connectionObserver, RTCStatsReport state) {

        if (state != null) {
            state.getStatsMap();
            if (state.getStatsMap() != null) {
                RTCFirebaseUtil firebaseUtil = new RTCFirebaseUtil(storeDatabase, statListener);
                firebaseUtil.fetchServerConnectionType(state.getStatsMap(), connectionObserver);

            }
        }
    }

    public String getClientConnectionType() {
        return clientConnectionType;
    }

    public void setClientConnectionType(String clientConnectionType) {
        this.clientConnectionType = clientConnectionType;
    }

    /**
     * getStats callback for the disconnect path. With a stats map present, it records connection
     * use, applies the fallback, writes the connection record with the byte counters and the fixed
     * flags false and true, then updates disconnection status. An exception is printed and the
     * remaining steps are skipped; a null report or map does nothing.
     */
    private void invokeFetchDisconnectConnectionType(RTCClient rtcClient, ConnectionObserver connectionObserver, RTCStatsReport state) {

        if (state != null) {
            try {
                String str = state.toString();
                if (state.getStatsMap() != null) {
                    RTCFirebaseUtil firebaseUtil = new RTCFirebaseUtil(storeDatabase, statListener);
                    firebaseUtil.fetchConnectionUses(state.getStatsMap(), rtcClient, connectionObserver);
                    RTCPeerRepository.getPeerRepository().getRTCClient(getConnectionId());

                    // fall back to the selected candidate pair when no server connection type was found
                    if (getServerConnectionType() == null) {
                        setServerConnectionType(getSelectedConnectionType());
                        setTransportId(getSelectedPairTransportId());
                    }
                    // Runs after the fallback, so the record carries the selected type whenever no
                    // server type had been set.
                    firebaseUtil.setConnectionClientJson(getConnectionId(), getServerConnectionType(), getClientConnectionType(), getBytesSent(), getBytesReceived(), false, true, getContext(), connectionObserver);
                    // Uses the client's business id at this moment, not the businessId copied in
                    // the constructor.
                    firebaseUtil.updateDisconnectionStatus(rtcClient.getBusinessId(), getContext());
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }
    }


    /**
     * Marks the start time on the client, clears its disconnect time to 0, then requests stats.
     * getStats returns before the report arrives, so onConnected normally runs before
     * invokeFetchConnectionType sees the stats. With no peer connection, stats are skipped but the
     * listener is still told. A listener exception stops the remaining calls and is swallowed.
     */
    public void fetchConnectionType(RTCClient rtcClient, ConnectionObserver connectionObserver) {
        try {


            rtcClient.setConnectionTime(System.currentTimeMillis());
            rtcClient.setDisconnectTime(0);
            PeerConnection peerConnection = rtcClient.getPeerConnection();
            if (peerConnection != null) {
                peerConnection.getStats(report -> invokeFetchConnectionType(connectionObserver, report));
            }
            // onConnected receives connectionId, not businessId, as its id argument.
            rtcClient.getListener().onConnected(connectionId);


            // Only a link this phone offered (the phone as remote of another device) is a client
            // link; one it serves (it answered the other side's offer) leaves the page its own.
            if (!rtcClient.isJoin())
                rtcClient.getListener().onClientConnected(rtcClient);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Marks the client disconnected with a timestamp, starts the asynchronous stats read, then
     * calls onDisconnected followed by onConnected, all with connectionId. Exceptions are printed
     * and swallowed.
     */
    public void fetchDisconnectConnectionType(RTCClient rtcClient, ConnectionObserver connectionObserver) {
        try {

            String str = Objects.toString(rtcClient.getPeerConnection());

            rtcClient.setClientDisconnected(true);
            rtcClient.setDisconnectTime(System.currentTimeMillis());
            PeerConnection peerConnection = rtcClient.getPeerConnection();
            if (peerConnection != null) {

                peerConnection.getStats(report -> invokeFetchDisconnectConnectionType(rtcClient, connectionObserver, report));
            }
            rtcClient.getListener().onDisconnected(connectionId);




            // The fetchDisconnection flag is raised just around the trailing onConnected call and
            // lowered right after it, so it is true only while that call runs.
            rtcClient.setFetchDisconnection(true);
            rtcClient.getListener().onConnected(connectionId);
            rtcClient.setFetchDisconnection(false);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }




    /**
     * Runs the toast helper in a coroutine launched on the default dispatcher; its result is
     * discarded.
     */
    private void showToast(String message) {
        try {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            BuildersKt.launch(globalScope, globalScope.getCoroutineContext(), CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> invokeShowToast(message, coroutineScope, continuation));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private Object invokeShowToast(String message, CoroutineScope coroutineScope, Continuation continuation) {
        return RTCUtils.showToast(context, message, (Continuation<Object>) new Continuation<Object>() {

            @Override
            public CoroutineContext getContext() {

                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object object) {

            }


        });
    }

    /**
     * Returns at once after launching invokeAddRTCIceCandidate in GlobalScope; a failure to launch
     * is printed, not thrown.
     */
    public void addRTCIceCandidate(IceCandidate iceCandidate) {
        try {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            BuildersKt.launch(globalScope, globalScope.getCoroutineContext(), CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> invokeAddRTCIceCandidate(iceCandidate, coroutineScope, continuation));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the rtcClient argument rather than the field and forwards connectionId to its listener;
     * a listener exception is printed and swallowed.
     */
    public void onConnectionFailedListener(String connectionId, RTCClient rtcClient) {
        try {
            rtcClient.getListener().onConnectionFailed(connectionId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getTempBusinessId() {
        return tempBusinessId;
    }

    public void setTempBusinessId(String tempBusinessId) {
        this.tempBusinessId = tempBusinessId;
    }
}
