package com.bribebex.app.rtcservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bribebex.app.Application;
import com.bribebex.rtclib.Constants;
import com.bribebex.rtclib.RTCPeerRepository;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import stubs.businessapi.BusinessApiServer;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AppUtils;
import unnamed.BusinessRecord;
import unnamed.BusinessRepository;
import unnamed.UnitEntity;

/**
 * The desktop link as the service runs it: the service watches the business's requests, a desktop
 * peer in this process writes a connection request under Connections/biz1/Requests/u1, the
 * service acknowledges it and answers the desktop's offer through the database, and a getItems
 * request on the data channel is answered by the router with the units of the business database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcServiceLinkTest {
    private static final String DATABASE_URL = "https://rtc-app-database.example";
    private final BlockingQueue<String> desktopReceived = new LinkedBlockingQueue<>();
    private BusinessApiServer server;

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
        server.stop();
    }

    @Test
    public void aConnectionRequestLinksTheDesktopAndTheRouterAnswersWithTheBusinessUnits() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device's FirebaseInitProvider starts the default FirebaseApp before the app runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
        // The service fetches the ICE servers from the REST server: its replacement on this machine.
        server = new BusinessApiServer();
        context.getSharedPreferences(Constants.PREFERENCE_DATA, Context.MODE_PRIVATE).edit()
                .putString("API_BASE_URL", server.baseUrl())
                .putString("twilioIceServerData", "[{\"url\":\"stun:127.0.0.1:3478\",\"urls\":\"stun:127.0.0.1:3478\"}]")
                .commit();
        AppUtils.apiBaseUrl = server.baseUrl();
        signIn("u1");
        Gson gson = new Gson();
        // Room refuses the main thread: the test seeds the databases on a helper thread.
        ExecutorService seed = Executors.newSingleThreadExecutor();
        seed.submit(() -> {
            BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().insertBusiness(
                    gson.fromJson("{\"BusinessID\":\"biz1\",\"BusinessName\":\"Shop\",\"isActive\":1}", BusinessRecord.class));
            BusinessRepository.getInstance().getDatabaseManager().getAppDatabase("biz1").getDefaultDataImporter().insertUnits(
                    gson.fromJson("{\"unitId\":\"unit-box\",\"name\":\"Box\",\"shortName\":\"bx\",\"decimalPlaces\":0}", UnitEntity.class));
            return null;
        }).get();
        seed.shutdown();

        // The page starts the service for the business's desktop requests.
        Intent start = new Intent(context, RTCForegroundService.class)
                .putExtra("startMobileServer", true).putExtra("businessid", "biz1").putExtra("userID", "u1");
        Robolectric.buildService(RTCForegroundService.class, start).create().startCommand(0, 1);

        // The desktop's request; its id carries the signed-in user as both parties.
        String connectionId = "desk1_u1_u1";
        FirebaseDatabase db = FirebaseDatabase.getInstance(DATABASE_URL);
        Map<String, Object> request = new HashMap<>();
        request.put("clientUserId", "u1");
        Map<String, Object> time = new HashMap<>();
        time.put("seconds", Timestamp.now().getSeconds());
        time.put("nanoseconds", 0);
        request.put("clientTimestamp", time);
        db.getReference("Connections").child("biz1").child("Requests").child("u1").child(connectionId).setValue(request);

        DatabaseReference data = db.getReference("Connections").child("biz1").child("Data").child(connectionId);
        Map<?, ?>[] initiate = new Map<?, ?>[1];
        data.child("Initiate").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.getValue() instanceof Map) {
                    initiate[0] = (Map<?, ?>) snapshot.getValue();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        waitFor(() -> initiate[0] != null && RTCPeerRepository.getPeerRepository().getRTCClient(connectionId) != null, 15000);
        assertNotNull("the request is acknowledged", initiate[0]);
        assertEquals(Boolean.TRUE, initiate[0].get("ACK"));
        assertNotNull("the service adds a peer for the request", RTCPeerRepository.getPeerRepository().getRTCClient(connectionId));

        // The desktop peer offers with its data channel and takes the answer from toClientRTC.
        List<IceCandidate> candidates = new ArrayList<>();
        PeerConnection[] desktop = new PeerConnection[1];
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
        desktop[0] = PeerConnectionFactory.builder().createPeerConnectionFactory()
                .createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), new DesktopObserver(candidates));
        DataChannel channel = desktop[0].createDataChannel("RTCDataChannel", new DataChannel.Init());
        BlockingQueue<SessionDescription> offers = new LinkedBlockingQueue<>();
        desktop[0].createOffer(new Sdp() {
            @Override
            public void onCreateSuccess(SessionDescription d) {
                desktop[0].setLocalDescription(new Sdp() {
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
        offerNode.put("iceCandidates", gson.toJsonTree(candidates));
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
                        desktop[0].setRemoteDescription(new Sdp(), new SessionDescription(SessionDescription.Type.ANSWER, (String) node.get("sdp")));
                    }
                    if (node.get("iceCandidates") instanceof List) {
                        for (Object c : (List<?>) node.get("iceCandidates")) {
                            desktop[0].addIceCandidate(new IceCandidate("0", 0, (String) ((Map<?, ?>) c).get("sdp")));
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        waitFor(() -> channel.state() == DataChannel.State.OPEN, 15000);
        assertEquals(DataChannel.State.OPEN, channel.state());

        String getItems = "{\"method\":\"getItems\",\"name\":\"UnitList\",\"filterObject\":\"{\\\"searchText\\\":\\\"\\\"}\",\"callBackId\":\"cb-units\"}";
        channel.send(new DataChannel.Buffer(ByteBuffer.wrap(getItems.getBytes(StandardCharsets.UTF_8)), false));
        String[] reply = new String[1];
        waitFor(() -> (reply[0] = desktopReceived.poll()) != null, 15000);
        assertNotNull("the router answers on the data channel", reply[0]);
        JsonObject answer = gson.fromJson(reply[0], JsonObject.class);
        assertEquals("cb-units", answer.get("callBackId").getAsString());
        assertEquals("1", answer.get("status").getAsString());
        JsonObject units = gson.fromJson(answer.get("data").getAsString(), JsonObject.class);
        assertEquals(1, units.get("totalCount").getAsInt());
        assertEquals("Box", units.getAsJsonArray("items").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Runs the main thread's work, as the app's looper would, until the condition holds. */
    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Nothing on this machine signs in: the test sets the stand-in's signed-in user. */
    private static void signIn(String uid) throws Exception {
        Field user = FirebaseAuth.class.getDeclaredField("currentUser");
        user.setAccessible(true);
        user.set(FirebaseAuth.getInstance(), new FirebaseUser() {
            @Override
            public String getUid() {
                return uid;
            }

            @Override
            public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
                return Tasks.forException(new IllegalStateException("no token service"));
            }
        });
    }

    private class DesktopObserver implements PeerConnection.Observer {
        private final List<IceCandidate> candidates;

        DesktopObserver(List<IceCandidate> candidates) {
            this.candidates = candidates;
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            candidates.add(candidate);
        }

        @Override
        public void onDataChannel(DataChannel channel) {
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
                        desktopReceived.add(new String(bytes, StandardCharsets.UTF_8));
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
}
