package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bribebex.rtclib.Constants;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import java.lang.reflect.Field;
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
import java.util.function.Consumer;

/**
 * The other side of an RTC link in this process: a peer with its "RTCDataChannel" that offers
 * through the Realtime Database stand-in (Connections/.../Data/<id>/toServerRTC) and takes the
 * answer and ICE candidates from toClientRTC; with the set-up the link tests share (the local ICE
 * server, the Auth stand-in's signed-in user or the page's login, the default FirebaseApp, the
 * seeded business).
 */
public class PeerTestHarness {
    public final PeerConnection peer;
    /** The peer's own data channel, made before its offer. */
    public final DataChannel channel;
    private final List<IceCandidate> candidates = new ArrayList<>();

    /** Builds the peer; each data channel the other side opens goes to onDataChannel. */
    public PeerTestHarness(Context context, Consumer<DataChannel> onDataChannel) {
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
        peer = PeerConnectionFactory.builder().createPeerConnectionFactory()
                .createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), new Observer(onDataChannel));
        channel = peer.createDataChannel("RTCDataChannel", new DataChannel.Init());
    }

    /** The peer's own offer or answer, set as its local description, with the ICE candidates it gathered. */
    private Map<String, Object> describe(boolean offer) throws InterruptedException {
        BlockingQueue<SessionDescription> made = new LinkedBlockingQueue<>();
        Sdp setLocal = new Sdp() {
            @Override
            public void onCreateSuccess(SessionDescription d) {
                peer.setLocalDescription(new Sdp() {
                    @Override
                    public void onSetSuccess() {
                        made.add(d);
                    }
                }, d);
            }
        };
        if (offer) {
            peer.createOffer(setLocal, new MediaConstraints());
        } else {
            peer.createAnswer(setLocal, new MediaConstraints());
        }
        SessionDescription description = made.poll(5, TimeUnit.SECONDS);
        Thread.sleep(200);
        Map<String, Object> node = new HashMap<>();
        node.put("sdp", description.description);
        node.put("type", description.type.name());
        node.put("iceCandidates", new Gson().toJsonTree(candidates));
        return node;
    }

    /** Takes the offer the other side wrote to data/toServerRTC, with its ICE candidates, and writes the answer to data/toClientRTC/answer. */
    public void answerThrough(DatabaseReference data) throws InterruptedException {
        Map<?, ?>[] offer = new Map<?, ?>[1];
        data.child("toServerRTC").child("offer").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                offer[0] = snapshot.getValue() instanceof Map ? (Map<?, ?>) snapshot.getValue() : offer[0];
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        waitFor(() -> offer[0] != null, 60000);
        peer.setRemoteDescription(new Sdp(), new SessionDescription(SessionDescription.Type.OFFER, (String) offer[0].get("sdp")));
        for (Object c : (List<?>) offer[0].get("iceCandidates")) {
            peer.addIceCandidate(new IceCandidate("0", 0, (String) ((Map<?, ?>) c).get("sdp")));
        }
        data.child("toClientRTC").child("answer").setValue(describe(false));
    }

    /** Writes the peer's offer, with its ICE candidates, to data/toServerRTC/offer and takes the answer from data/toClientRTC. */
    public void offerThrough(DatabaseReference data) throws InterruptedException {
        data.child("toServerRTC").child("offer").setValue(describe(true));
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
                        peer.setRemoteDescription(new Sdp(), new SessionDescription(SessionDescription.Type.ANSWER, (String) node.get("sdp")));
                    }
                    if (node.get("iceCandidates") instanceof List) {
                        for (Object c : (List<?>) node.get("iceCandidates")) {
                            peer.addIceCandidate(new IceCandidate("0", 0, (String) ((Map<?, ?>) c).get("sdp")));
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Puts the messages that arrive on an "RTCDataChannel" into received. */
    public static void receiveInto(DataChannel channel, BlockingQueue<String> received) {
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
                    received.add(new String(bytes, StandardCharsets.UTF_8));
                }
            });
        }
    }

    /** The ICE server the app reads from its preferences: a local STUN address. */
    public static void useLocalIceServer(Context context) {
        context.getSharedPreferences(Constants.PREFERENCE_DATA, Context.MODE_PRIVATE).edit()
                .putString("twilioIceServerData", "[{\"url\":\"stun:127.0.0.1:3478\",\"urls\":\"stun:127.0.0.1:3478\"}]")
                .commit();
    }

    /** The device's FirebaseInitProvider starts the default FirebaseApp before the app runs. */
    public static void startDefaultFirebaseApp() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bribebex.app.firebaseinitprovider");
    }

    /** The stand-in's signed-in user set by the test, for a user id of its choice (logIn makes one through the page). */
    public static void signIn(String uid) throws Exception {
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

    /**
     * A new user's login through the page, as the REST server's replacement and the Auth stand-in
     * run it: LoginSendOTP, the code read from the device log (as the SMS brings it), LoginVerifyOTP,
     * GetCustomToken and SignInUsingToken; the signed-in user's id, as the page is told it.
     */
    public static String logIn(PageTestHarness page, String mobileNumber) throws Exception {
        String id = serverAnswer(page, "LoginSendOTP", "{\"token\":\"\",\"mobileNumber\":\"" + mobileNumber + "\"}").get("verificationId").getAsString();
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("BusinessApiServer");
        String code = sms.get(sms.size() - 1).msg.replaceFirst(".*code is ", "");
        serverAnswer(page, "LoginVerifyOTP", "{\"token\":\"\",\"verificationId\":\"" + id + "\",\"code\":\"" + code + "\"}");
        String token = serverAnswer(page, "GetCustomToken", "{\"token\":\"\",\"verificationId\":\"" + id + "\"}").get("token").getAsString();
        page.call(() -> page.bridge.getData("signIn", "SignInUsingToken", token));
        page.told("signIn");
        return page.success("signIn");
    }

    /** The server's answer to the page's postServerData, as the page is told it ("1"). */
    public static JsonObject serverAnswer(PageTestHarness page, String key, String data) throws InterruptedException {
        page.call(() -> page.bridge.postServerData(key, key, data));
        page.told(key);
        return JsonParser.parseString(page.success(key)).getAsJsonObject();
    }

    /** Business biz1 ("Shop") with one unit, Box; Room refuses the main thread, so it is seeded on a helper thread. */
    public static void seedShopWithABox() throws Exception {
        Gson gson = new Gson();
        ExecutorService seed = Executors.newSingleThreadExecutor();
        seed.submit(() -> {
            BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().insertBusiness(
                    gson.fromJson("{\"BusinessID\":\"biz1\",\"BusinessName\":\"Shop\",\"isActive\":1}", BusinessRecord.class));
            BusinessRepository.getInstance().getDatabaseManager().getAppDatabase("biz1").getDefaultDataImporter().insertUnits(
                    gson.fromJson("{\"unitId\":\"unit-box\",\"name\":\"Box\",\"shortName\":\"bx\",\"decimalPlaces\":0}", UnitEntity.class));
            return null;
        }).get();
        seed.shutdown();
    }

    /** Runs the main thread's work, as the app's looper would, until the condition holds. */
    public static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private class Observer implements PeerConnection.Observer {
        private final Consumer<DataChannel> onDataChannel;

        Observer(Consumer<DataChannel> onDataChannel) {
            this.onDataChannel = onDataChannel;
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            candidates.add(candidate);
        }

        @Override
        public void onDataChannel(DataChannel channel) {
            onDataChannel.accept(channel);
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
