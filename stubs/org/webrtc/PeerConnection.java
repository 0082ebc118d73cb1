// Stand-in for org.webrtc.PeerConnection (WebRTC; the registry's builds carry a native library for
// Android devices only, which does not load on this machine). Two peer connections in one process
// find each other through the session descriptions and candidates that the app hands between them,
// and their data channels then carry the app's messages from one to the other. Callbacks run on one
// network thread, as WebRTC's run on its own threads.
package org.webrtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnection {
    private static final Map<String, PeerConnection> PEERS = new HashMap<>();
    static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "webrtc-network");
        thread.setDaemon(true);
        return thread;
    });

    final String id = UUID.randomUUID().toString().replace("-", "");
    private final Observer observer;
    final List<DataChannel> channels = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean remoteCandidate;
    private PeerConnection remote;
    private boolean closed;
    private int nextChannelId;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.observer = observer;
        synchronized (PEERS) {
            PEERS.put(id, this);
        }
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel;
        synchronized (PEERS) {
            channel = new DataChannel(this, label, init != null && init.id >= 0 ? init.id : nextChannelId++);
            channels.add(channel);
            if (remote != null) {
                NETWORK.execute(() -> open(this, remote, channel));
            }
        }
        return channel;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        NETWORK.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp("actpass"))));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        NETWORK.execute(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription with an offer.");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp("active")));
            }
        });
    }

    private String sdp(String setup) {
        return "v=0\r\no=- " + Math.abs(id.hashCode()) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "a=group:BUNDLE 0\r\nm=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\nc=IN IP4 0.0.0.0\r\n"
                + "a=ice-ufrag:" + id + "\r\na=setup:" + setup + "\r\na=mid:0\r\na=sctp-port:5000\r\n";
    }

    private static String ufrag(String sdp) {
        if (sdp != null) {
            for (String line : sdp.split("\r?\n")) {
                if (line.startsWith("a=ice-ufrag:")) {
                    return line.substring("a=ice-ufrag:".length()).trim();
                }
            }
        }
        return null;
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        NETWORK.execute(() -> {
            synchronized (PEERS) {
                localDescription = description;
            }
            setSignalingState(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            // Gathering: this machine's one host candidate, which names this peer.
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host ufrag " + id));
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            tryConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        NETWORK.execute(() -> {
            if (description == null || ufrag(description.description) == null) {
                sdpObserver.onSetFailure("Failed to parse the session description");
                return;
            }
            synchronized (PEERS) {
                remoteDescription = description;
            }
            setSignalingState(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            tryConnect();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (candidate == null || candidate.sdp == null) {
            return false;
        }
        NETWORK.execute(() -> {
            synchronized (PEERS) {
                remoteCandidate = true;
            }
            tryConnect();
        });
        return true;
    }

    /** Connects once both ends have each other's description and this end a candidate of the other. */
    private void tryConnect() {
        PeerConnection other;
        synchronized (PEERS) {
            if (remote != null || closed || localDescription == null || remoteDescription == null || !remoteCandidate) {
                return;
            }
            other = PEERS.get(ufrag(remoteDescription.description));
            if (other == null || other.closed || other.localDescription == null || other.remoteDescription == null
                    || !id.equals(ufrag(other.remoteDescription.description))) {
                return;
            }
            remote = other;
            other.remote = this;
        }
        for (PeerConnection pc : new PeerConnection[]{this, other}) {
            pc.setIceState(IceConnectionState.CHECKING, PeerConnectionState.CONNECTING);
        }
        for (PeerConnection pc : new PeerConnection[]{this, other}) {
            pc.setIceState(IceConnectionState.CONNECTED, PeerConnectionState.CONNECTED);
        }
        for (DataChannel channel : new ArrayList<>(channels)) {
            open(this, other, channel);
        }
        for (DataChannel channel : new ArrayList<>(other.channels)) {
            open(other, this, channel);
        }
    }

    /** Gives a channel made on one end its other end, and opens both. */
    private static void open(PeerConnection from, PeerConnection to, DataChannel channel) {
        DataChannel partner;
        synchronized (PEERS) {
            if (channel.partner != null || to.closed) {
                return;
            }
            partner = new DataChannel(to, channel.label(), channel.id());
            partner.partner = channel;
            channel.partner = partner;
            to.channels.add(partner);
        }
        channel.setState(DataChannel.State.OPEN);
        to.observer.onDataChannel(partner);
        partner.setState(DataChannel.State.OPEN);
    }

    private void setSignalingState(SignalingState state) {
        signalingState = state;
        observer.onSignalingChange(state);
    }

    private void setIceState(IceConnectionState ice, PeerConnectionState connection) {
        iceConnectionState = ice;
        connectionState = connection;
        observer.onIceConnectionChange(ice);
        observer.onConnectionChange(connection);
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /** Stats of the one transport: the bytes the data channels carried, over a host candidate pair. */
    public void getStats(RTCStatsCollectorCallback callback) {
        NETWORK.execute(() -> {
            long sent = 0, received = 0;
            synchronized (PEERS) {
                for (DataChannel channel : channels) {
                    sent += channel.bytesSent;
                    received += channel.bytesReceived;
                }
            }
            long now = System.currentTimeMillis() * 1000;
            Map<String, RTCStats> stats = new HashMap<>();
            Map<String, Object> transport = new HashMap<>();
            transport.put("selectedCandidatePairId", "CP1");
            transport.put("bytesSent", sent);
            transport.put("bytesReceived", received);
            transport.put("dtlsState", remote != null ? "connected" : "new");
            stats.put("T01", new RTCStats(now, "transport", "T01", transport));
            Map<String, Object> pair = new HashMap<>();
            pair.put("transportId", "T01");
            pair.put("localCandidateId", "L1");
            pair.put("remoteCandidateId", "R1");
            pair.put("state", remote != null ? "succeeded" : "waiting");
            pair.put("nominated", remote != null);
            pair.put("bytesSent", sent);
            pair.put("bytesReceived", received);
            stats.put("CP1", new RTCStats(now, "candidate-pair", "CP1", pair));
            for (String candidate : new String[]{"L1", "R1"}) {
                Map<String, Object> members = new HashMap<>();
                members.put("transportId", "T01");
                members.put("candidateType", "host");
                members.put("protocol", "udp");
                members.put("address", "127.0.0.1");
                members.put("port", 9);
                stats.put(candidate, new RTCStats(now, candidate.equals("L1") ? "local-candidate" : "remote-candidate", candidate, members));
            }
            callback.onStatsDelivered(new RTCStatsReport(now, stats));
        });
    }

    /** Closes both ends of each channel; the other peer sees the link go down. */
    public void close() {
        PeerConnection other;
        synchronized (PEERS) {
            if (closed) {
                return;
            }
            closed = true;
            other = remote;
            remote = null;
            PEERS.remove(id);
            if (other != null) {
                other.remote = null;
            }
        }
        for (DataChannel channel : new ArrayList<>(channels)) {
            channel.close();
        }
        signalingState = SignalingState.CLOSED;
        iceConnectionState = IceConnectionState.CLOSED;
        connectionState = PeerConnectionState.CLOSED;
        if (other != null) {
            NETWORK.execute(() -> other.setIceState(IceConnectionState.DISCONNECTED, PeerConnectionState.DISCONNECTED));
        }
    }

    public void dispose() {
        close();
    }

    public enum SignalingState {STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED}

    public enum IceConnectionState {NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED}

    public enum IceGatheringState {NEW, GATHERING, COMPLETE}

    public enum PeerConnectionState {NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED}

    public enum IceTransportsType {NONE, RELAY, NOHOST, ALL}

    public enum SdpSemantics {PLAN_B, UNIFIED_PLAN}

    public interface Observer {
        void onSignalingChange(SignalingState state);

        void onIceConnectionChange(IceConnectionState state);

        default void onConnectionChange(PeerConnectionState state) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState state);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel channel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            List<String> urls = new ArrayList<>();
            urls.add(url);
            return new Builder(urls);
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public int iceCandidatePoolSize;
        public Boolean enableDtlsSrtp;
        public boolean enableRtpDataChannel;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }
}
