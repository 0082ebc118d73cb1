package com.bribebex.app.rtcservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.bribebex.app.Application;
import com.bribebex.rtclib.RTCPeerRepository;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.webrtc.DataChannel;
import stubs.businessapi.BusinessApiServer;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.PageTestHarness;
import unnamed.PeerTestHarness;

/**
 * The desktop link as the program runs it: a new user logs in through the page with the
 * code from the device log, the page joins the desktop's code and the service starts for that
 * user, a desktop peer in this process writes a connection request under
 * Connections/biz1/Requests/<user>, the service acknowledges it and answers the desktop's offer
 * through the database, and a getItems request on the data channel is answered by the router with
 * the units of the business database.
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
    public void aSignedInUsersDesktopRequestIsServedWithTheBusinessUnits() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The REST server's replacement on this machine: the login, and the service's ICE servers.
        server = PageTestHarness.startRestServer();
        PeerTestHarness.useLocalIceServer(context);
        PeerTestHarness.seedShopWithABox();
        PageTestHarness page = new PageTestHarness("biz1");
        String uid = PeerTestHarness.logIn(page, "9000000001");

        // The page joins the desktop's code: the service is started for the signed-in user.
        String connectionId = "desk1_" + uid + "_" + uid;
        ShadowApplication app = shadowOf((android.app.Application) context);
        app.clearStartedServices();
        page.call(() -> page.bridge.getData("join", "JoinWithConnectionId", connectionId));
        PageTestHarness.waitFor(() -> app.peekNextStartedService() != null);
        Intent start = app.getNextStartedService();
        assertEquals(uid, start.getStringExtra("userID"));
        Robolectric.buildService(RTCForegroundService.class, start).create().startCommand(0, 1);

        // The desktop's request; its id carries the signed-in user as both parties.
        FirebaseDatabase db = FirebaseDatabase.getInstance(DATABASE_URL);
        Map<String, Object> request = new HashMap<>();
        request.put("clientUserId", uid);
        Map<String, Object> time = new HashMap<>();
        time.put("seconds", Timestamp.now().getSeconds());
        time.put("nanoseconds", 0);
        request.put("clientTimestamp", time);
        db.getReference("Connections").child("biz1").child("Requests").child(uid).child(connectionId).setValue(request);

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
        PeerTestHarness.waitFor(() -> initiate[0] != null && RTCPeerRepository.getPeerRepository().getRTCClient(connectionId) != null, 60000);
        assertNotNull("the request is acknowledged", initiate[0]);
        assertEquals(Boolean.TRUE, initiate[0].get("ACK"));
        assertNotNull("the service adds a peer for the request", RTCPeerRepository.getPeerRepository().getRTCClient(connectionId));

        // The desktop peer offers with its data channel and takes the answer from toClientRTC.
        PeerTestHarness desktop = new PeerTestHarness(context, c -> PeerTestHarness.receiveInto(c, desktopReceived));
        DataChannel channel = desktop.channel;
        desktop.offerThrough(data);
        PeerTestHarness.waitFor(() -> channel.state() == DataChannel.State.OPEN, 60000);
        assertEquals(DataChannel.State.OPEN, channel.state());

        String getItems = "{\"method\":\"getItems\",\"name\":\"UnitList\",\"filterObject\":\"{\\\"searchText\\\":\\\"\\\"}\",\"callBackId\":\"cb-units\"}";
        channel.send(new DataChannel.Buffer(ByteBuffer.wrap(getItems.getBytes(StandardCharsets.UTF_8)), false));
        String[] reply = new String[1];
        PeerTestHarness.waitFor(() -> (reply[0] = desktopReceived.poll()) != null, 60000);
        assertNotNull("the router answers on the data channel", reply[0]);
        Gson gson = new Gson();
        JsonObject answer = gson.fromJson(reply[0], JsonObject.class);
        assertEquals("cb-units", answer.get("callBackId").getAsString());
        assertEquals("1", answer.get("status").getAsString());
        JsonObject units = gson.fromJson(answer.get("data").getAsString(), JsonObject.class);
        assertEquals(1, units.get("totalCount").getAsInt());
        assertEquals("Box", units.getAsJsonArray("items").get(0).getAsJsonObject().get("name").getAsString());
    }

    /**
     * The service started again for the same user under another business (biz2) serves that
     * business's requests, a desktop's name with a space included, and no longer the first one's.
     */
    @Test
    public void aServiceStartedForAnotherBusinessAnswersThatBusinesssRequestsOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = PageTestHarness.startRestServer();
        PeerTestHarness.useLocalIceServer(context);
        PageTestHarness page = new PageTestHarness("biz1");
        String uid = PeerTestHarness.logIn(page, "9000000002");
        ShadowApplication app = shadowOf((android.app.Application) context);
        app.clearStartedServices();
        page.call(() -> page.bridge.getData("join", "JoinWithConnectionId", "desk2_" + uid + "_" + uid));
        PageTestHarness.waitFor(() -> app.peekNextStartedService() != null);
        Intent start = app.getNextStartedService();
        assertEquals("biz1", start.getStringExtra("businessid"));
        ServiceController<RTCForegroundService> service = Robolectric.buildService(RTCForegroundService.class, start).create().startCommand(0, 1);
        service.withIntent(new Intent(start).putExtra("businessid", "biz2")).startCommand(0, 2);

        FirebaseDatabase db = FirebaseDatabase.getInstance(DATABASE_URL);
        Map<?, ?>[] acks = new Map<?, ?>[2];
        String[] businesses = {"biz1", "biz2"};
        for (int i = 0; i < 2; i++) {
            int at = i;
            Map<String, Object> request = new HashMap<>();
            request.put("clientUserId", uid);
            request.put("deviceName", "Office PC");
            Map<String, Object> time = new HashMap<>();
            time.put("seconds", Timestamp.now().getSeconds());
            time.put("nanoseconds", 0);
            request.put("clientTimestamp", time);
            DatabaseReference business = db.getReference("Connections").child(businesses[i]);
            business.child("Requests").child(uid).child("desk3_" + uid).setValue(request);
            business.child("Data").child("desk3_" + uid).child("Initiate").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.getValue() instanceof Map) {
                        acks[at] = (Map<?, ?>) snapshot.getValue();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
        }
        PeerTestHarness.waitFor(() -> acks[1] != null, 60000);
        assertNotNull("the request under biz2 is acknowledged", acks[1]);
        PeerTestHarness.waitFor(() -> acks[0] != null, 3000);
        assertNull("the request under biz1 is not", acks[0]);
    }

    /**
     * The desktop's requests are answered from the fields they carry: ReopenDataBaseFromDesktop
     * tells that the business's database is open, and ClearedReferences and CancelTransaction
     * take the transaction list their filter names (transactionListId) without transaction ids.
     */
    @Test
    public void aDesktopsRequestsAreAnsweredFromTheFieldsTheyCarry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = PageTestHarness.startRestServer();
        PeerTestHarness.useLocalIceServer(context);
        PeerTestHarness.seedShopWithABox();
        PageTestHarness page = new PageTestHarness("biz1");
        String uid = PeerTestHarness.logIn(page, "9000000003");
        String connectionId = "desk4_" + uid + "_" + uid;
        ShadowApplication app = shadowOf((android.app.Application) context);
        app.clearStartedServices();
        page.call(() -> page.bridge.getData("join", "JoinWithConnectionId", connectionId));
        PageTestHarness.waitFor(() -> app.peekNextStartedService() != null);
        Robolectric.buildService(RTCForegroundService.class, app.getNextStartedService()).create().startCommand(0, 1);
        FirebaseDatabase db = FirebaseDatabase.getInstance(DATABASE_URL);
        Map<String, Object> request = new HashMap<>();
        request.put("clientUserId", uid);
        request.put("clientTimestamp", Map.of("seconds", Timestamp.now().getSeconds(), "nanoseconds", 0));
        db.getReference("Connections").child("biz1").child("Requests").child(uid).child(connectionId).setValue(request);
        PeerTestHarness.waitFor(() -> RTCPeerRepository.getPeerRepository().getRTCClient(connectionId) != null, 60000);
        PeerTestHarness desktop = new PeerTestHarness(context, c -> PeerTestHarness.receiveInto(c, desktopReceived));
        desktop.offerThrough(db.getReference("Connections").child("biz1").child("Data").child(connectionId));
        PeerTestHarness.waitFor(() -> desktop.channel.state() == DataChannel.State.OPEN, 60000);

        String[] asks = {
                "{\"method\":\"getData\",\"name\":\"ReopenDataBaseFromDesktop\",\"itemId\":\"biz1\",\"callBackId\":\"cb-open\"}",
                "{\"method\":\"getFilterData\",\"name\":\"ClearedReferences\",\"itemId\":\"party1\",\"filterObject\":\"{\\\"transactionListId\\\":[10001],\\\"formTransactionListId\\\":[10003]}\",\"callBackId\":\"cb-cleared\"}",
                "{\"method\":\"postFilterData\",\"name\":\"CancelTransaction\",\"itemId\":\"t-none\",\"BusinessID\":\"biz1\",\"filterObject\":\"{\\\"transactionListId\\\":[10001]}\",\"callBackId\":\"cb-cancel\"}"};
        // Each ask goes out once the one before it is answered: the app serves a desktop's
        // requests side by side, each on its own copy of the database.
        Map<String, JsonObject> answers = new HashMap<>();
        for (String ask : asks) {
            desktop.channel.send(new DataChannel.Buffer(ByteBuffer.wrap(ask.getBytes(StandardCharsets.UTF_8)), false));
            int expected = answers.size() + 1;
            PeerTestHarness.waitFor(() -> {
                String reply = desktopReceived.poll();
                if (reply != null) {
                    JsonObject answer = new Gson().fromJson(reply, JsonObject.class);
                    answers.put(answer.get("callBackId").getAsString(), answer);
                }
                return answers.size() == expected;
            }, 60000);
        }
        assertEquals("true", answers.get("cb-open").get("data").getAsString());
        assertEquals("1", answers.get("cb-open").get("status").getAsString());
        assertEquals("[]", answers.get("cb-cleared").get("data").getAsString());
        assertEquals("1", answers.get("cb-cleared").get("status").getAsString());
        assertEquals("1", answers.get("cb-cancel").get("status").getAsString());
    }
}
