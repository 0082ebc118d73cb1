package com.bribebex.rtclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.bribebex.rtclib.connectionInfo.ConnectionInfoList;
import com.bribebex.rtclib.datamodel.ConnectionRequestModel;
import com.bribebex.rtclib.listener.LogInfoListener;
import com.bribebex.rtclib.listener.PeerStateListener;
import com.bribebex.rtclib.util.protocol.ConnectionStatListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The mobile side of the desktop link, as RTCPeerRepository builds it for a connection request:
 * a desktop peer in this process offers through the database, the mobile peer answers there, and
 * the request sent on the data channel reaches the service's listener, whose reply comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class RtcPeerLinkTest {
    private final BlockingQueue<String> serverReceived = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> clientReceived = new LinkedBlockingQueue<>();

    @Test
    public void desktopRequestReachesTheServiceAndTheReplyComesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(Constants.PREFERENCE_DATA, Context.MODE_PRIVATE).edit()
                .putString("twilioIceServerData", "[{\"url\":\"stun:127.0.0.1:3478\",\"urls\":\"stun:127.0.0.1:3478\"}]")
                .commit();
        FirebaseDatabase db = FirebaseDatabase.getInstance("https://rtc-link-test.example");

        ConnectionRequestModel request = new ConnectionRequestModel();
        request.setConnectionId("conn1");
        request.setBusinessID("biz1");
        request.setServerUserId("server1");
        request.setOffer(true);
        RTCPeerRepository.getPeerRepository().addPeerConnection(request, context, listener(), msg -> { }, db, statListener());

        // The desktop peer: it offers, with its data channel, and takes the answer from toClientRTC.
        List<DataChannel> clientChannels = new ArrayList<>();
        List<IceCandidate> candidates = new ArrayList<>();
        PeerConnection[] client = new PeerConnection[1];
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
        client[0] = PeerConnectionFactory.builder().createPeerConnectionFactory()
                .createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), new ClientObserver(candidates, clientChannels));
        DataChannel request0 = client[0].createDataChannel("RTCDataChannel", new DataChannel.Init());
        BlockingQueue<SessionDescription> offers = new LinkedBlockingQueue<>();
        client[0].createOffer(new Sdp() {
            @Override
            public void onCreateSuccess(SessionDescription d) {
                client[0].setLocalDescription(new Sdp() {
                    @Override
                    public void onSetSuccess() {
                        offers.add(d);
                    }
                }, d);
            }
        }, new MediaConstraints());
        SessionDescription offer = offers.poll(5, TimeUnit.SECONDS);
        Thread.sleep(200);
        Map<String, Object> offerNode = new HashMap<>();
        offerNode.put("sdp", offer.description);
        offerNode.put("type", "OFFER");
        offerNode.put("iceCandidates", new Gson().toJsonTree(candidates));
        DatabaseReference data = db.getReference("Connections").child("biz1").child("Data").child("conn1");
        data.child("toServerRTC").child("offer").setValue(offerNode);
        data.child("toClientRTC").addValueEventListener(new ValueEventListener() {
            boolean answered;

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    Map<?, ?> node = child.getValue() instanceof Map ? (Map<?, ?>) child.getValue() : null;
                    if (node == null) {
                        continue;
                    }
                    if (child.getKey().equals("answer") && !answered && node.get("sdp") != null) {
                        answered = true;
                        client[0].setRemoteDescription(new Sdp(), new SessionDescription(SessionDescription.Type.ANSWER, (String) node.get("sdp")));
                    }
                    if (node.get("iceCandidates") instanceof List) {
                        for (Object c : (List<?>) node.get("iceCandidates")) {
                            client[0].addIceCandidate(new IceCandidate("0", 0, (String) ((Map<?, ?>) c).get("sdp")));
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });

        String getItems = "{\"method\":\"getItems\",\"name\":\"UnitList\",\"callbackId\":\"cb1\"}";
        long end = System.currentTimeMillis() + 15000;
        while (request0.state() != DataChannel.State.OPEN && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(DataChannel.State.OPEN, request0.state());
        request0.send(new DataChannel.Buffer(ByteBuffer.wrap(getItems.getBytes(StandardCharsets.UTF_8)), false));
        assertEquals(getItems, await(serverReceived));

        RTCPeerRepository.getPeerRepository().sendMessage("conn1", "{\"callbackId\":\"cb1\",\"status\":\"1\"}");
        assertEquals("{\"callbackId\":\"cb1\",\"status\":\"1\"}", await(clientReceived));
        assertTrue(clientChannels.stream().anyMatch(c -> c.label().equals("RTCDataChannel")));
    }

    /** Waits for a message, running the main thread's work meanwhile, as the app's looper would. */
    private static String await(BlockingQueue<String> queue) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        String message = null;
        while (message == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            message = queue.poll(20, TimeUnit.MILLISECONDS);
        }
        return message;
    }

    private class ClientObserver implements PeerConnection.Observer {
        private final List<IceCandidate> candidates;
        private final List<DataChannel> channels;

        ClientObserver(List<IceCandidate> candidates, List<DataChannel> channels) {
            this.candidates = candidates;
            this.channels = channels;
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            candidates.add(candidate);
        }

        @Override
        public void onDataChannel(DataChannel channel) {
            channels.add(channel);
            if (channel.label().equals("RTCDataChannel")) {
                channel.registerObserver(new DataChannel.Observer() {
                    @Override
                    public void onBufferedAmountChange(long previousAmount) {
                    }

                    @Override
                    public void onStateChange() {
                    }

                    @Override
                    public void onMessage(DataChannel.Buffer buffer) {
                        byte[] bytes = new byte[buffer.data.remaining()];
                        buffer.data.get(bytes);
                        clientReceived.add(new String(bytes, StandardCharsets.UTF_8));
                    }
                });
            }
        }

        @Override public void onSignalingChange(PeerConnection.SignalingState state) { }
        @Override public void onIceConnectionChange(PeerConnection.IceConnectionState state) { }
        @Override public void onIceConnectionReceivingChange(boolean receiving) { }
        @Override public void onIceGatheringChange(PeerConnection.IceGatheringState state) { }
        @Override public void onIceCandidatesRemoved(IceCandidate[] removed) { }
        @Override public void onAddStream(MediaStream stream) { }
        @Override public void onRemoveStream(MediaStream stream) { }
        @Override public void onRenegotiationNeeded() { }
    }

    private static class Sdp implements SdpObserver {
        @Override public void onCreateSuccess(SessionDescription d) { }
        @Override public void onSetSuccess() { }
        @Override public void onCreateFailure(String error) { }
        @Override public void onSetFailure(String error) { }
    }

    private ConnectionStatListener statListener() {
        return (ConnectionStatListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConnectionStatListener.class}, (p, m, a) -> null);
    }

    private PeerStateListener listener() {
        return (PeerStateListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PeerStateListener.class}, (p, m, a) -> {
                    if (m.getName().equals("onReceiveMessage") && a.length == 2) {
                        serverReceived.add((String) a[1]);
                    }
                    return m.getReturnType() == boolean.class ? false : null;
                });
    }
}
