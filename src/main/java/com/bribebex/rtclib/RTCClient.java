/*
 * Manages one WebRTC peer connection for a single connection request and drives its offer/answer
 * exchange through a signaling client backed by a Firebase database. The constructor copies the
 * request's fields. startConnectionFactoryInstance either reuses the factory held by
 * RTCFactoryBuilder or initializes it in a coroutine. Once a factory is present, startConnection
 * hands this client to RTCUtils.initializeConnection. initializeConnection reads the stored ICE
 * servers and builds the peer connection with five data channels. onLibraryStarted then creates
 * the signaling client, and the offering side creates its offer. Remote offers, answers and
 * candidates arrive through signalingClientListener, and flags such as isJoin, isAnswered and
 * isRequested decide who answers and which requests go out once.
 */
package com.bribebex.rtclib;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribebex.rtclib.connectionInfo.TwilioServerData;
import com.bribebex.rtclib.datamodel.CandidateModel;
import com.bribebex.rtclib.datamodel.ConnectionRequestModel;
import com.bribebex.rtclib.listener.LogInfoListener;
import com.bribebex.rtclib.listener.PeerStateListener;
import com.bribebex.rtclib.listener.SignalingClientListener;
import com.bribebex.rtclib.observer.AppSdpObserver;
import com.bribebex.rtclib.observer.ConnectionObserver;
import com.bribebex.rtclib.util.RTCUtils;
import com.bribebex.rtclib.util.protocol.ConnectionStatListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.util.Objects;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import kotlin.Unit;

/**
 * Covers the cast of Gson's untyped parse result to a list of ICE server entries in getIceServers.
 */
@SuppressWarnings("unchecked")
public class RTCClient {

    /**
     * Temporary business id from the request; it is copied into the connection observer when an
     * answer is created.
     */
    private String tempBusinessId;
    /**
     * Temporary flag from the request; it is copied into the connection observer when an answer is
     * created.
     */
    private boolean isTemporary;
    /**
     * Holds the local answer's SDP and type, set as soon as the answer is created in createAnswer.
     */
    private CandidateModel answerCandidate;
    private DataChannel broadcastChannel;
    private boolean clientCloseState;
    private boolean clientConnected;
    private boolean clientDisconnected;
    /**
     * Package-visible copy of the observer built in initializeConnection; the same instance is
     * also stored in observer through setObserver.
     */
    ConnectionObserver connectionObserver;
    /**
     * Written once by setConnectionTime; it stays 0 until the first non-zero value arrives.
     */
    private long connectionTime;
    private String connectionId;
    private Context context;
    private ConnectionRequestModel requestModel;
    private long disconnectTime;
    private boolean fetchDisconnection;
    private DataChannel fileDataChannel;
    private PeerConnectionFactory factory;
    /**
     * Becomes true after any remote description is applied successfully, on both sides.
     * onOfferReceived uses it to ignore offers after the first one.
     */
    private boolean isAnswered;
    /**
     * Taken from the request's isOffer() flag. When true, this side answers a remote offer rather
     * than creating its own.
     */
    private boolean isJoin;
    /**
     * Ensures onSendSignalingRequest is fired at most once on the offering side.
     */
    private boolean isRequested;
    private PeerStateListener listener;
    private LogInfoListener logInfoListener;
    /**
     * Holds the local offer's SDP and type, set only after the offer has been applied as the local
     * description.
     */
    private CandidateModel offerCandidate;
    /**
     * Null until buildPeerConnection succeeds, and set back to null by destroy and onDestroy. Most
     * methods check it before use.
     */
    private PeerConnection peerConnection;
    private DataChannel pingChannel;
    private DataChannel postDataChannel;
    private DataChannel receiveChannel;
    private DataChannel sendChannel;
    private ConnectionObserver observer;
    private boolean libraryStarted;
    private long lastPingTime;
    /**
     * Counts candidates delivered by signaling; it is only written to the logs.
     */
    private int receivedIceCandidateCount;
    private final String TAG = "RTCClient";
    /**
     * Created in onLibraryStarted, after the peer connection and its channels exist, and released
     * in destroy.
     */
    private SignalingClient signalingClient;
    private String businessName;
    /**
     * Not filled by the constructor; it stays null until setBusinessId is called.
     */
    private String businessId;
    private String accountantBusinessId;
    private String serverUserId;
    ConnectionStatListener connectionStatListener;
    private String phoneNumber;
    /**
     * Request timestamp, passed to the connection observer when the answer is created.
     */
    private Date requestedOn;
    /**
     * Database handed to the SignalingClient that onLibraryStarted creates.
     */
    private FirebaseDatabase storeDatabase;

    /**
     * Only copies request fields and collaborators; no WebRTC objects are built here. businessId
     * is not among the copied fields. The whole request is logged as JSON first.
     */
    public RTCClient(ConnectionRequestModel connectionRequestModel, Context context,
                     PeerStateListener listener, LogInfoListener logInfoListener,
                     FirebaseDatabase storeDatabase, ConnectionStatListener connectionStatListener) throws Exception {
        try {
            new Gson().toJson(connectionRequestModel);
            sendLogs("RTCClient RTCClient requestModel ... " + new Gson().toJson(connectionRequestModel));
            this.storeDatabase = storeDatabase;
            requestModel = connectionRequestModel;
            this.connectionId = connectionRequestModel.getConnectionId();
            this.businessName = connectionRequestModel.getBusinessName();
            this.accountantBusinessId = connectionRequestModel.getAccountantBusinessId();
            this.tempBusinessId = connectionRequestModel.getTempBusinessId();
            this.serverUserId = connectionRequestModel.getServerUserId();
            this.context = context;
            // The request's isOffer() value becomes isJoin, which selects the answering role.
            this.isJoin = connectionRequestModel.isOffer();
            this.listener = listener;
            this.logInfoListener = logInfoListener;
            this.phoneNumber = connectionRequestModel.getPhoneNumber();
            this.requestedOn = connectionRequestModel.getRequestedOn();
            this.isTemporary = connectionRequestModel.isTemporary();
            this.connectionStatListener = connectionStatListener;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Needs factory to be set first, through startConnectionFactoryInstance. If it is null,
     * createPeerConnection throws a NullPointerException, which the catch below rethrows.
     */
    private void buildPeerConnection(PeerConnection.Observer pcObserver, List<PeerConnection.IceServer> iceServers) {
        try {
            sendLogs("New-Connection Scheme startNewConnection  buildPeerConnection start connectionId... " + connectionId);
            if (iceServers == null) {
                getIceServers();
            } else if (CollectionUtils.isEmpty(iceServers)) {
                getIceServers();
            }
            // The ICE server list passed in by the caller is the one used for the configuration.
            PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
            // ALL allows host, server-reflexive and relay candidates, not only relayed ones.
            rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL;
            // Asks WebRTC to pre-gather up to 20 candidates before an offer or answer is made.
            rtcConfig.iceCandidatePoolSize = 20;
            rtcConfig.enableDtlsSrtp = true;
            // With RTP data channels off, the channels below use the standard SCTP transport.
            rtcConfig.enableRtpDataChannel = false;
            rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            // The connection is built only when an observer and a non-empty server list are given.
            // Otherwise peerConnection keeps its earlier value, which is null on a first call, and
            // the else branch below logs it.
            if (pcObserver != null && iceServers != null && !CollectionUtils.isEmpty(iceServers))
                peerConnection = factory.createPeerConnection(rtcConfig, pcObserver);
            if (peerConnection != null) {
                // Five negotiated data channels with default settings are created before any
                // offer, so the offer created later by onLibraryStarted already describes a data
                // section. Each label is the name the remote side sees.
                DataChannel.Init sdDc = new DataChannel.Init();
                sendChannel = peerConnection.createDataChannel("RTCDataChannel", sdDc);
                DataChannel.Init ping_init = new DataChannel.Init();
                pingChannel = peerConnection.createDataChannel("PingDataChannel", ping_init);
                DataChannel.Init bci = new DataChannel.Init();
                broadcastChannel = peerConnection.createDataChannel("BroadcastDataChannel", bci);
                DataChannel.Init fdc = new DataChannel.Init();
                fileDataChannel = peerConnection.createDataChannel("FileDataChannel", fdc);
                DataChannel.Init pdc = new DataChannel.Init();
                postDataChannel = peerConnection.createDataChannel("PostDataChannel", pdc);
                // Called only after every channel exists, because onLibraryStarted may immediately
                // create the offer.
                onLibraryStarted(connectionId);
                sendLogs("startNewConnection  buildPeerConnection onLibraryStarted connId " + connectionId+" bId: "+businessId);
            } else {
                sendLogs("startNewConnection  buildPeerConnection else... null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Builds a factory with the platform network monitor turned off. Unlike
     * startConnectionFactoryInstance, it does not go through RTCFactoryBuilder.
     */
    private void buildPeerConnectionFactory() {
        try {
            sendLogs("RTCClient buildPeerConnectionFactory ... " + connectionId);
            PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
            options.disableNetworkMonitor = true;
            PeerConnectionFactory.Builder builder = PeerConnectionFactory.builder().setOptions(options);
            factory = builder.createPeerConnectionFactory();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * PeerConnectionFactory.initialize is process-wide, so it must run before any factory is
     * built.
     */
    private void initPeerConnectionFactory(Context context) {
        try {
            sendLogs("RTCClient initPeerConnectionFactory ... " + connectionId);
            PeerConnectionFactory.InitializationOptions.Builder builder = PeerConnectionFactory.InitializationOptions.builder(context);
            // Enables WebRTC's internal event tracer during initialization.
            builder.setEnableInternalTracer(true);
            // WebRTC log messages are discarded
            builder.setInjectableLogger((msg, logLevel, logTag) -> {
            }, Logging.Severity.LS_INFO);
            PeerConnectionFactory.InitializationOptions options = builder.createInitializationOptions();
            PeerConnectionFactory.initialize(options);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Returns as soon as the coroutine is launched on GlobalScope, which is not tied to any
     * component lifecycle. Failures inside the body are logged rather than thrown here.
     */
    public void startConnection() {
        try {
            logInfoListener.onLogReceived("New-Connection Scheme startConnection " + connectionId);
            GlobalScope scope = GlobalScope.INSTANCE;
            BuildersKt.launch(
                    scope,
                    scope.getCoroutineContext(), CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> startConnectionBody(coroutineScope, continuation));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** startConnection's coroutine body, for a caller that holds the client. */
    public static Object runStartConnection(RTCClient client, CoroutineScope it, Continuation<? super Unit> $completion) {
        return client.startConnectionBody(it, $completion);
    }

    /**
     * The outcome of RTCUtils.initializeConnection is reported through a local continuation whose
     * only effect is to write logs. Neither branch retries or informs the PeerStateListener.
     */
    private Object startConnectionBody(CoroutineScope it, Continuation<? super Unit> $completion) {
        // Runs with an empty coroutine context, so resuming it happens on whatever thread
        // completes the work.
        Continuation<Object> resume = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {
                logInfoListener.onLogReceived("New-Connection Scheme Result startConnection connectionId: " + connectionId);
                try {
                    // A Result.Failure result is logged only; the caller of startConnection
                    // is not told of the failure.
                    if (o instanceof Result.Failure) {
                        // The failure's cause is wrapped only to obtain a message for the log
                        // line.
                        Throwable it = new Exception(((Result.Failure) o).exception);
                        logInfoListener.onLogReceived("Result startConnection error: " + it.getMessage());
                    } else {
                        logInfoListener.onLogReceived("Result startConnection buildPeerConnection called successfully: ");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logInfoListener.onLogReceived("Result startConnection error: " + e.getMessage());
                }
            }
        };
        Object s;
        try {
            // This client, its context and its connection id are passed in; the resume
            // continuation receives the result.
            s = RTCUtils.initializeConnection(this, context, connectionId, resume);
        } catch (Exception e) {
            e.printStackTrace();
            logInfoListener.onLogReceived("Result startConnection error: " + e.getMessage());
            return Unit.INSTANCE;
        }
        // A call that finished without suspending hands its result back instead of resuming.
        if (s != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            resume.resumeWith(s);
        }
        // Returns either the suspension marker or the finished value to the launching coroutine.
        return s;
    }

    /**
     * If RTCFactoryBuilder already holds a factory, it is reused and the connection starts at
     * once. Otherwise the factory is initialized in a coroutine and the connection starts only
     * after that succeeds.
     */
    public void startConnectionFactoryInstance() {
        try {
            RTCFactoryBuilder rtcFactory = RTCFactoryBuilder.INSTANCE;
            if (rtcFactory.getFactory() != null) {
                logInfoListener.onLogReceived("New-Connection Scheme startConnectionFactory already running success: " + connectionId);
                factory = rtcFactory.getFactory();
                logInfoListener.onLogReceived("New-Connection Scheme startConnectionFactory already running success factory: ");
                // A null factory at this point means startConnection is never reached.
                if (factory != null) {
                    startConnection();
                }
            } else {
                GlobalScope scope = GlobalScope.INSTANCE;
                BuildersKt.launch(
                        scope,
                        scope.getCoroutineContext(), CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> startConnectionFactoryBody(rtcFactory, coroutineScope, continuation));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The factory is read back from RTCFactoryBuilder only on success. A failed or still-null
     * initialization just logs, and no connection is started.
     */
    private Object startConnectionFactoryBody(RTCFactoryBuilder rtcFactory, CoroutineScope it,
                                              Continuation<? super Unit> $completion) {
        Continuation<Unit> resume = new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {
                try {
                    logInfoListener.onLogReceived("New-Connection Scheme Result startConnectionFactory-1 connectionId: " + connectionId);
                    if (o instanceof Result.Failure) {
                        Throwable it = new Exception(((Result.Failure) o).exception);
                        logInfoListener.onLogReceived("New-Connection Scheme startConnectionFactory-1 error: " + it.getMessage());
                    } else {
                        logInfoListener.onLogReceived("New-Connection Scheme startConnectionFactory-1 success: " + connectionId);
                        // Picks up the factory that initPeerConnectionFactory has just placed in
                        // the shared builder.
                        factory = rtcFactory.getFactory();
                        logInfoListener.onLogReceived("New-Connection Scheme startConnectionFactory-1 success factory: ");
                        if (factory != null) {
                            startConnection();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logInfoListener.onLogReceived("Result startConnectionFactory error: " + e.getMessage());
                }
            }
        };
        // Passes the application context to the shared builder's initializer, with this method's
        // continuation.
        Object s = rtcFactory.initPeerConnectionFactory(context, resume);
        // A call that finished without suspending hands its result back instead of resuming.
        if (s != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            resume.resumeWith(s);
        }
        return s;
    }

    /**
     * The signaling client is created before createOffer, so its listener is in place before any
     * signaling begins. If createOffer throws, the catch below swallows it and
     * listener.onLibraryStarted is not called.
     */
    private void onLibraryStarted(String connId) {
        try {
            sendLogs("New-Connection Scheme startNewConnection  launchSignalingJoinClient onLibraryStarted:  " + connId);
            // signalingClientListener is a field initializer, so it already exists here even
            // though it is declared further down.
            signalingClient = new SignalingClient(requestModel, signalingClientListener, logInfoListener, storeDatabase);
            setLibraryStarted(true);
            // Only the offering side, where isJoin is false, starts negotiation; the joining side
            // waits for an offer from signaling.
            if (!isJoin) {
                createOffer();
            }
            listener.onLibraryStarted(connId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the candidate straight to the peer connection on the calling thread. A null candidate,
     * or a connection not yet built, is only logged, and errors from WebRTC are swallowed.
     */
    public void addIceCandidate(IceCandidate iceCandidate) {
        try {
            if (iceCandidate != null && peerConnection != null) {
                try {
                    sendLogs("RTCClient addIceCandidate connectionId: " + connectionId + " iceCandidate1.sdp " + iceCandidate.sdp + " receivedIceCandidateCount: " + receivedIceCandidateCount);
                    peerConnection.addIceCandidate(iceCandidate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sendLogs("RTCClient addIceCandidate connectionId: " + connectionId + " iceCandidate1.sdp is null ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asynchronous variant: RTCUtils.addRTCIceCandidate runs in a GlobalScope coroutine, and its
     * result is only logged.
     */
    public void addRTCIceCandidate(IceCandidate iceCandidate) {
        try {
            GlobalScope scope = GlobalScope.INSTANCE;
            BuildersKt.launch(
                    scope,
                    scope.getCoroutineContext(), CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> addRtcIceCandidateBody(iceCandidate, coroutineScope, continuation));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same pattern as startConnectionBody: the continuation logs either the failure or
     * the success, and a value returned without suspension is delivered to it directly.
     */
    private Object addRtcIceCandidateBody(IceCandidate iceCandidate, CoroutineScope it,
                                          Continuation<? super Unit> $completion) {
        Continuation<Object> resume = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {
                logInfoListener.onLogReceived("Result addRTCIceCandidate object: " + o);
                try {
                    if (o instanceof Result.Failure) {
                        Throwable it = new Exception(((Result.Failure) o).exception);
                        logInfoListener.onLogReceived("Result addRTCIceCandidate error: " + it.getMessage());
                    } else {
                        logInfoListener.onLogReceived("Result addRTCIceCandidate buildPeerConnection called successfully: ");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logInfoListener.onLogReceived("Result addRTCIceCandidate error: " + e.getMessage());
                }
            }
        };
        Object s = RTCUtils.addRTCIceCandidate(RTCClient.this, iceCandidate, resume);
        // A call that finished without suspending hands its result back instead of resuming.
        if (s != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            resume.resumeWith(s);
        }
        return s;
    }

    /**
     * Does nothing when the peer connection is absent. On success the answer is recorded in
     * answerCandidate and the observer is stamped before the local description is applied.
     * Failures while setting that description are not reported, because its observer is empty.
     */
    public void createAnswer() {
        try {
            Objects.toString(peerConnection);
            sendLogs("startNewConnection createAnswer peerConnection: " + peerConnection);
            if (peerConnection != null) {
                peerConnection.createAnswer(new AppSdpObserver() {
                    @Override
                    public void onCreateFailure(String s) {
                        super.onCreateFailure(s);
                    }

                    @Override
                    public void onCreateSuccess(SessionDescription sessionDescription) {
                        try {
                            sendLogs("startNewConnection  listenTheDocument OFFER_CANDIDATE createAnswer onCreateSuccess: ");
                            // The answer model is stored immediately, unlike createOffer, which
                            // stores its offer only after the local description is set.
                            CandidateModel model = new CandidateModel();
                            model.setSdp(sessionDescription.description);
                            model.setType(sessionDescription.type);
                            setAnswerCandidate(model);
                            // Stamps the observer with the answer time, formatted by RTCUtils, and
                            // copies the request's identity fields for its statistics.
                            if (connectionObserver != null) {
                                long aTime = System.currentTimeMillis();
                                connectionObserver.setAnswerTime(RTCUtils.getCurrentTimeInAppTimeFormat(aTime));
                                connectionObserver.setRequestedOn(requestedOn);
                                connectionObserver.setBusinessId(RTCClient.this.getBusinessId());
                                connectionObserver.setTempBusinessId(RTCClient.this.getTempBusinessId());
                                connectionObserver.setUserId(getServerUserId());
                                connectionObserver.setTemporary(isTemporary);
                            }
                            if (getPeerConnection() != null) {
                                getPeerConnection().setLocalDescription(new SdpObserver() {
                                    @Override
                                    public void onCreateSuccess(SessionDescription sessionDescription) {
                                    }

                                    @Override
                                    public void onSetSuccess() {
                                    }

                                    @Override
                                    public void onCreateFailure(String s) {
                                    }

                                    @Override
                                    public void onSetFailure(String s) {
                                    }
                                }, sessionDescription);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The base observer is notified only after this side's handling has run,
                        // even when a step above threw.
                        super.onCreateSuccess(sessionDescription);
                    }

                    @Override
                    public void onSetFailure(String s) {
                        super.onSetFailure(s);
                    }
                }, new MediaConstraints());
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Unlike createAnswer, a missing peer connection is an error here: the RuntimeException is
     * rethrown to the caller, for example onLibraryStarted.
     */
    public void createOffer() {
        try {
            Objects.toString(peerConnection);
            if (peerConnection == null) {
                throw new RuntimeException("peer connection is null ");
            }
            MediaConstraints sdpMediaConstraints = new MediaConstraints();
            peerConnection.createOffer(new AppSdpObserver() {
                // Keeps the created description on the observer instance.
                SessionDescription sessionDescription;

                @Override
                public void onCreateFailure(String s) {
                    super.onCreateFailure(s);
                }

                @Override
                public void onCreateSuccess(SessionDescription sessionDescription) {
                    // Here the base observer is notified before the local description is set.
                    super.onCreateSuccess(sessionDescription);
                    try {
                        this.sessionDescription = sessionDescription;
                        if (getPeerConnection() != null) {
                            getPeerConnection().setLocalDescription(new SdpObserver() {
                                @Override
                                public void onCreateSuccess(SessionDescription sessionDescription) {
                                }

                                // The offer is exposed through offerCandidate only once the local
                                // description has been accepted. A failed set leaves
                                // offerCandidate unchanged, since onSetFailure is empty.
                                @Override
                                public void onSetSuccess() {
                                    CandidateModel model = new CandidateModel();
                                    model.setSdp(sessionDescription.description);
                                    model.setType(sessionDescription.type);
                                    setOfferCandidate(model);
                                }

                                @Override
                                public void onCreateFailure(String s) {
                                }

                                @Override
                                public void onSetFailure(String s) {
                                }
                            }, sessionDescription);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSetFailure(String s) {
                    super.onSetFailure(s);
                }

                @Override
                public void onSetSuccess() {
                    super.onSetSuccess();
                }
            }, sdpMediaConstraints);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Unlike onDestroy, this also tears down the signaling client and closes and disposes every
     * data channel and the peer connection.
     */
    public void destroy() {
        try {
            // releaseChannel always returns null, so each field is closed, disposed and cleared in
            // a single assignment.
            sendChannel = releaseChannel(sendChannel);
            pingChannel = releaseChannel(pingChannel);
            broadcastChannel = releaseChannel(broadcastChannel);
            fileDataChannel = releaseChannel(fileDataChannel);
            postDataChannel = releaseChannel(postDataChannel);
            // Channels are released first and the peer connection after them. dispose frees the
            // native object, so the field must not be used again.
            if (peerConnection != null) {
                peerConnection.close();
                peerConnection.dispose();
                peerConnection = null;
            }
            // The signaling client is shut down last and set to null.
            if (signalingClient != null) {
                signalingClient.onDestroy();
                signalingClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes and disposes a channel when present. The result is always null, for the caller to
     * assign back.
     */
    private DataChannel releaseChannel(DataChannel channel) {
        if (channel != null) {
            channel.close();
            channel.dispose();
        }
        return null;
    }

    /**
     * Reads a JSON list of server entries from private shared preferences and turns each usable
     * entry into a WebRTC IceServer. It returns null when nothing is stored, the list is empty, or
     * the JSON is malformed.
     */
    public List<PeerConnection.IceServer> getIceServers() {
        try {
            List<PeerConnection.IceServer> iceServers = null;
            sendLogs("startNewConnection  buildPeerConnectionFactory: ");
            // context must be non-null here; a null one throws a NullPointerException that the
            // catch below does not handle.
            SharedPreferences shared = context.getSharedPreferences(Constants.PREFERENCE_DATA, Context.MODE_PRIVATE);
            // A missing key yields null, and Gson returns null for a null input, so the method
            // then returns null.
            String stunString = shared.getString("twilioIceServerData", null);
            sendLogs("startNewConnection  buildPeerConnectionFactory stunString ");
            // The anonymous TypeToken subclass keeps the generic element type, so Gson can build
            // TwilioServerData objects instead of plain maps.
            Type type = new TypeToken<List<TwilioServerData>>() {
            }.getType();
            List<TwilioServerData> data = (List<TwilioServerData>) new Gson().fromJson(stunString, type);
            if (data != null) {
                if (!CollectionUtils.isEmpty(data)) {
                    for (TwilioServerData server : data) {
                        // The list is created lazily inside the loop. With two stored entries, one
                        // of them having a null getUrl(), the result holds one server; if every
                        // entry is null, the result is an empty list rather than null.
                        if (iceServers == null) {
                            iceServers = new LinkedList<>();
                        }
                        // An entry is skipped when getUrl() is null; otherwise the builder is
                        // given getUrls(). A username and credential are added only when present.
                        if (server.getUrl() != null) {
                            PeerConnection.IceServer.Builder builder = PeerConnection.IceServer.builder(server.getUrls());
                            if (server.getUsername() != null) {
                                builder.setUsername(server.getUsername());
                            }
                            if (server.getCredential() != null) {
                                builder.setPassword(server.getCredential());
                            }
                            PeerConnection.IceServer stunServerConnection = builder.createIceServer();
                            iceServers.add(stunServerConnection);
                        }
                    }
                }
            }
            return iceServers;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates the connection observer for the given client, registers it as this client's
     * observer, loads the ICE servers, and builds the peer connection. Any failure is rethrown
     * wrapped in a RuntimeException.
     */
    public void initializeConnection(RTCClient client, Context context, String connectionId) {
        try {
            sendLogs("RTCClient initializeConnection ... " + connectionId);
            connectionObserver = new ConnectionObserver(client, context, connectionId, connectionStatListener);
            setObserver(connectionObserver);
            List<PeerConnection.IceServer> iceList = getIceServers();
            buildPeerConnection(connectionObserver, iceList);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Initializes the process-wide WebRTC state; failures are printed and swallowed.
     */
    public void initializeConnectionFactory(Context context) {
        try {
            initPeerConnectionFactory(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lighter teardown: it closes the peer connection and the send channel and clears both fields,
     * without disposing them.
     */
    public void onDestroy() {
        try {
            if (peerConnection != null) {
                peerConnection.close();
                peerConnection = null;
            }
            if (sendChannel != null) {
                sendChannel.close();
                sendChannel = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the remote offer or answer. A null description, or a missing peer connection, is
     * ignored without a log. Failure to set the description is silent, because onSetFailure is
     * empty.
     */
    public void onRemoteSessionReceived(SessionDescription sessionDescription) throws Exception {
        try {
            Objects.toString(peerConnection);
            sendLogs("StateOf Connection is onRemoteSessionReceived " + " peerConnection: " + peerConnection);
            if (sessionDescription != null && peerConnection != null) {
                peerConnection.setRemoteDescription(new SdpObserver() {
                    @Override
                    public void onCreateSuccess(SessionDescription sessionDescription) {
                    }

                    @Override
                    public void onSetSuccess() {
                        try {
                            // Only the joining side replies with an answer; on the offering side
                            // this description was the answer itself.
                            if (isJoin) {
                                createAnswer();
                            }
                            // Set on both sides, which stops onOfferReceived from applying any
                            // later offer.
                            isAnswered = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCreateFailure(String s) {
                    }

                    @Override
                    public void onSetFailure(String s) {
                    }
                }, sessionDescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Tolerates a null listener and swallows exceptions thrown by it, so logging never interrupts
     * the connection flow.
     */
    public void sendLogs(String logMessage) {
        try {
            if (logInfoListener != null) {
                logInfoListener.onLogReceived(logMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before initializeConnection has created the observer, this call has no effect.
     */
    public void setClientConnectionType(String connectionType) {
        try {
            if (getObserver() != null) {
                getObserver().setClientConnectionType(connectionType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives signaling events from SignalingClient and routes them into this client's
     * negotiation. Its methods catch their own exceptions, so the signaling side never sees them.
     */
    private final SignalingClientListener signalingClientListener = new SignalingClientListener() {
        @Override
        public void onAnswerReceived(SessionDescription description) {
            // Clears the shared static flag in Constants as soon as a remote answer arrives.
            Constants.isInitiatedNow = false;
            try {
                onRemoteSessionReceived(description);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onIceCandidateReceived(IceCandidate iceCandidate) {
            try {
                // The count is incremented before the candidate is queued for the asynchronous
                // add.
                receivedIceCandidateCount = receivedIceCandidateCount + 1;
                addRTCIceCandidate(iceCandidate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOfferReceived(final SessionDescription description) {
            try {
                Constants.isInitiatedNow = false;
                sendLogs("startNewConnection  listenTheDocument OFFER_CANDIDATE  onOfferReceived isJoin: " + isJoin() + " description: " + description);
                // The joining side applies only the first non-null offer; once isAnswered is true,
                // later offers are ignored.
                if (isJoin() && !isAnswered) {
                    if (description != null) {
                        try {
                            if (connectionObserver != null) {
                                connectionObserver.setOfferTime(RTCUtils.getCurrentTimeInAppTimeFormat(System.currentTimeMillis()));
                            }
                            onRemoteSessionReceived(description);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The offering side asks the PeerStateListener, with a null argument, to send a
                // signaling request on its first offer event only.
                if (!isJoin() && !isRequested) {
                    listener.onSendSignalingRequest(null);
                    isRequested = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConnectionEstablished() {

        }

        @Override
        public void onCallEnded() {
            // Sets the shared static call-ended flag in Constants, and only when it is not already
            // set.
            if (!Constants.isCallEnded) {
                Constants.isCallEnded = true;
            }
        }
    };

    /**
     * Returns null until initializeConnection has run.
     */
    private ConnectionObserver getObserver() {
        return observer;
    }

    private void setObserver(ConnectionObserver observer) {
        this.observer = observer;
    }

    public String getAccountantBusinessId() {
        return accountantBusinessId;
    }

    public void setAccountantBusinessId(String accountantBusinessId) {
        this.accountantBusinessId = accountantBusinessId;
    }

    public CandidateModel getAnswerCandidate() {
        return answerCandidate;
    }

    public void setAnswerCandidate(CandidateModel answerCandidate) {
        this.answerCandidate = answerCandidate;
    }

    public DataChannel getBroadcastChannel() {
        return broadcastChannel;
    }

    public void setBroadcastChannel(DataChannel broadcastChannel) {
        this.broadcastChannel = broadcastChannel;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public boolean isClientCloseState() {
        return clientCloseState;
    }

    public void setClientCloseState(boolean clientCloseState) {
        this.clientCloseState = clientCloseState;
    }

    public boolean isClientConnected() {
        return clientConnected;
    }

    public void setClientConnected(boolean clientConnected) {
        this.clientConnected = clientConnected;
    }

    public boolean isClientDisconnected() {
        return clientDisconnected;
    }

    public void setClientDisconnected(boolean clientDisconnected) {
        this.clientDisconnected = clientDisconnected;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public long getConnectionTime() {
        return connectionTime;
    }

    /**
     * Only the first non-zero value is kept: after setConnectionTime(1000), a call with 2000
     * leaves 1000 in place. Passing 0 leaves the field open for a later value.
     */
    public void setConnectionTime(long connectionTime) {
        if (this.connectionTime == 0) {
            this.connectionTime = connectionTime;
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the same channel as getSendChannel, the one labelled RTCDataChannel.
     */
    public DataChannel getDataChannel() {
        return sendChannel;
    }

    public long getDisconnectTime() {
        return disconnectTime;
    }

    public void setDisconnectTime(long disconnectTime) {
        this.disconnectTime = disconnectTime;
    }

    public boolean isFetchDisconnection() {
        return fetchDisconnection;
    }

    public void setFetchDisconnection(boolean fetchDisconnection) {
        this.fetchDisconnection = fetchDisconnection;
    }

    public boolean isJoin() {
        return isJoin;
    }

    /**
     * Changing the role after onLibraryStarted does not undo an offer already made. It only
     * affects later decisions in onRemoteSessionReceived and onOfferReceived.
     */
    public void setJoin(boolean join) {
        isJoin = join;
    }

    public boolean isLibraryStarted() {
        return libraryStarted;
    }

    public void setLibraryStarted(boolean libraryStarted) {
        this.libraryStarted = libraryStarted;
    }

    public long getLastPingTime() {
        return lastPingTime;
    }

    public void setLastPingTime(long lastPingTime) {
        this.lastPingTime = lastPingTime;
    }

    public PeerStateListener getListener() {
        return listener;
    }

    public void setListener(PeerStateListener listener) {
        this.listener = listener;
    }

    public LogInfoListener getLogInfoListener() {
        return logInfoListener;
    }

    public void setLogInfoListener(LogInfoListener logInfoListener) {
        this.logInfoListener = logInfoListener;
    }

    public CandidateModel getOfferCandidate() {
        return offerCandidate;
    }

    public void setOfferCandidate(CandidateModel offerCandidate) {
        this.offerCandidate = offerCandidate;
    }

    /**
     * May be null before buildPeerConnection succeeds or after destroy or onDestroy.
     */
    public PeerConnection getPeerConnection() {
        return peerConnection;
    }

    /**
     * Replaces the connection without closing the previous one.
     */
    public void setPeerConnection(PeerConnection peerConnection) {
        this.peerConnection = peerConnection;
    }

    public DataChannel getPingChannel() {
        return pingChannel;
    }

    public void setPingChannel(DataChannel pingChannel) {
        this.pingChannel = pingChannel;
    }

    public DataChannel getPostDataChannel() {
        return postDataChannel;
    }

    public void setPostDataChannel(DataChannel postDataChannel) {
        this.postDataChannel = postDataChannel;
    }

    public DataChannel getReceiveChannel() {
        return receiveChannel;
    }

    public void setReceiveChannel(DataChannel receiveChannel) {
        this.receiveChannel = receiveChannel;
    }

    public DataChannel getSendChannel() {
        return sendChannel;
    }

    public String getServerUserId() {
        return serverUserId;
    }

    public void setServerUserId(String serverUserId) {
        this.serverUserId = serverUserId;
    }

    /**
     * Null until onLibraryStarted has run and again after destroy.
     */
    public SignalingClient getSignalingClient() {
        return signalingClient;
    }

    public void setSignalingClient(SignalingClient signalingClient) {
        this.signalingClient = signalingClient;
    }

    public FirebaseDatabase getStoreDatabase() {
        return storeDatabase;
    }

    public void setStoreDatabase(FirebaseDatabase storeDatabase) {
        this.storeDatabase = storeDatabase;
    }

    /**
     * Replaces the channel without closing the previous one; the old channel is then no longer
     * released by destroy or onDestroy.
     */
    public void setSendChannel(DataChannel sendChannel) {
        this.sendChannel = sendChannel;
    }

    public String getTempBusinessId() {
        return tempBusinessId;
    }

    public void setTempBusinessId(String tempBusinessId) {
        this.tempBusinessId = tempBusinessId;
    }
}
