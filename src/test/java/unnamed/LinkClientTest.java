package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.bribebex.app.Application;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.rtclib.Constants;
import com.bribebex.rtclib.RTCPeerRepository;
import com.bribebex.rtclib.datamodel.ConnectionRequestModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Job 28, the phone as remote of another device: once the service's link is up, the page's
 * getItems goes to the other device on the post channel, the other side's router answers from its
 * business database, and the answer reaches the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkClientTest {
    private static final String CONNECTION = "conn1";
    private final List<DataChannel> otherChannels = new CopyOnWriteArrayList<>();

    @Test
    public void thePagesGetItemsIsAnsweredWithTheOtherDevicesUnits() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(Constants.PREFERENCE_DATA, Context.MODE_PRIVATE).edit()
                .putString("twilioIceServerData", "[{\"url\":\"stun:127.0.0.1:3478\",\"urls\":\"stun:127.0.0.1:3478\"}]")
                .commit();
        Gson gson = new Gson();
        // The other device's business; the phone's own business b1 has no units. Room refuses the
        // main thread: the test seeds on a helper thread.
        ExecutorService seed = Executors.newSingleThreadExecutor();
        seed.submit(() -> {
            BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().insertBusiness(
                    gson.fromJson("{\"BusinessID\":\"biz1\",\"BusinessName\":\"Shop\",\"isActive\":1}", BusinessRecord.class));
            BusinessRepository.getInstance().getDatabaseManager().getAppDatabase("biz1").getDefaultDataImporter().insertUnits(
                    gson.fromJson("{\"unitId\":\"unit-box\",\"name\":\"Box\",\"shortName\":\"bx\",\"decimalPlaces\":0}", UnitEntity.class));
            return null;
        }).get();
        seed.shutdown();

        // The phone's page, as MasterWebFragment hands it the bridge.
        Application.activeBusinessId = "b1";
        MasterListWebAppActivity activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        WebView webView = new WebView(activity);
        WebBridge bridge = new WebBridge(activity, activity, webView);
        activity.setActionFragment(bridge);

        // The phone's service adds the link, as its startNewConnection does.
        RTCForegroundService service = Robolectric.buildService(RTCForegroundService.class).create().get();
        FirebaseDatabase db = FirebaseDatabase.getInstance("https://rtc-app-database.example");
        ConnectionRequestModel request = new ConnectionRequestModel();
        request.setConnectionId(CONNECTION);
        request.setBusinessID("biz1");
        request.setServerUserId("server1");
        request.setOffer(true);
        RTCPeerRepository.getPeerRepository().addPeerConnection(request, context, service, service, db, service);

        // The other device's peer offers with its data channel and takes the answer from toClientRTC.
        List<IceCandidate> candidates = new ArrayList<>();
        PeerConnection[] other = new PeerConnection[1];
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
        other[0] = PeerConnectionFactory.builder().createPeerConnectionFactory()
                .createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), new OtherObserver(candidates));
        DataChannel otherSend = other[0].createDataChannel("RTCDataChannel", new DataChannel.Init());
        BlockingQueue<SessionDescription> offers = new LinkedBlockingQueue<>();
        other[0].createOffer(new Sdp() {
            @Override
            public void onCreateSuccess(SessionDescription d) {
                other[0].setLocalDescription(new Sdp() {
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
        DatabaseReference data = db.getReference("Connections").child("biz1").child("Data").child(CONNECTION);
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
                        other[0].setRemoteDescription(new Sdp(), new SessionDescription(SessionDescription.Type.ANSWER, (String) node.get("sdp")));
                    }
                    if (node.get("iceCandidates") instanceof List) {
                        for (Object c : (List<?>) node.get("iceCandidates")) {
                            other[0].addIceCandidate(new IceCandidate("0", 0, (String) ((Map<?, ?>) c).get("sdp")));
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        waitFor(() -> otherSend.state() == DataChannel.State.OPEN && ConnectionRepository.getInstance().rtcClient != null
                && otherChannels.stream().anyMatch(c -> c.label().equals("PostDataChannel") && c.state() == DataChannel.State.OPEN), 15000);
        assertNotNull("the link's onClientConnected hands the client to ConnectionRepository", ConnectionRepository.getInstance().rtcClient);
        for (DataChannel channel : otherChannels) {
            channel.registerObserver(new OtherDevice(channel.label(), otherSend));
        }

        // The page's call arrives on the WebView's bridge thread.
        ExecutorService javaBridgeThread = Executors.newSingleThreadExecutor();
        javaBridgeThread.submit(() -> bridge.getItems("l1", "UnitList", "{\"startIndex\":0,\"limit\":50,\"search\":\"\"}")).get();
        String prefix = "javascript:js_globals.callNativeToJavascript(\"l1\",\"";
        waitFor(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith(prefix), 15000);
        assertEquals(prefix + "1\")", shadowOf(webView).getLastLoadedUrl());
        JsonObject units = gson.fromJson(bridge.successResponseCallback("l1"), JsonObject.class);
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

    /**
     * The other device: a request on the phone's post channel goes to its service's message
     * handler, whose router answers from the business database. In one process that router sends
     * through this process's service, so its reply leaves on the phone's own channel; the other
     * device sends those bytes back on its channel, as its own service would.
     */
    private static class OtherDevice implements DataChannel.Observer {
        private final String label;
        private final DataChannel otherSend;

        OtherDevice(String label, DataChannel otherSend) {
            this.label = label;
            this.otherSend = otherSend;
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            byte[] bytes = new byte[buffer.data.remaining()];
            buffer.data.get(bytes);
            if (label.equals("PostDataChannel")) {
                new RTCMessageHandler().onReceiveMessage(RTCForegroundService.instance, CONNECTION, new String(bytes, StandardCharsets.UTF_8));
            } else if (label.equals("RTCDataChannel")) {
                otherSend.send(new DataChannel.Buffer(ByteBuffer.wrap(bytes), false));
            }
        }

        @Override public void onBufferedAmountChange(long previousAmount) { }
        @Override public void onStateChange() { }
    }

    private class OtherObserver implements PeerConnection.Observer {
        private final List<IceCandidate> candidates;

        OtherObserver(List<IceCandidate> candidates) {
            this.candidates = candidates;
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            candidates.add(candidate);
        }

        @Override
        public void onDataChannel(DataChannel channel) {
            otherChannels.add(channel);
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
