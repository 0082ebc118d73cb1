package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;

import com.bribebex.app.rtcservice.RTCForegroundService;
import com.bribebex.rtclib.RTCPeerRepository;
import com.bribebex.rtclib.datamodel.ConnectionRequestModel;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.webrtc.DataChannel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The phone's page and its RTC links: a link the phone's service serves (the other device
 * offered, the phone answered) does not make the phone the remote of that device
 * (ConnectionRepository.rtcClient), so the page's own calls keep their answers while it is up:
 * ConnectionStatus, WebRTCConnectionCount, and CloseWebRTCService closes the service.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkClientTest {
    private static final String CONNECTION = "conn1";

    @Test
    public void aServedLinkLeavesThePageItsOwnAnswers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PeerTestHarness.useLocalIceServer(context);
        PageTestHarness page = new PageTestHarness("b1");

        // The phone's service serves the other device's link, as its startNewConnection does.
        RTCForegroundService service = startService(context);
        FirebaseDatabase db = FirebaseDatabase.getInstance("https://rtc-app-database.example");
        ConnectionRequestModel request = new ConnectionRequestModel();
        request.setConnectionId(CONNECTION);
        request.setBusinessID("biz1");
        request.setServerUserId("server1");
        request.setOffer(true);
        RTCPeerRepository.getPeerRepository().addPeerConnection(request, context, service, service, db, service);
        PeerTestHarness other = new PeerTestHarness(context, channel -> { });
        other.offerThrough(db.getReference("Connections").child("biz1").child("Data").child(CONNECTION));
        // Once connected, the service's onConnected has the page load its business again.
        PageTestHarness.waitFor(() -> "javascript:js_globals.fn_getCurrentBusinessId()".equals(shadowOf(page.webView).getLastLoadedUrl()));

        page.call(() -> page.bridge.getData("status", "ConnectionStatus", ""));
        page.told("status");
        assertEquals("false", page.success("status"));
        page.call(() -> page.bridge.getData("count", "WebRTCConnectionCount", ""));
        page.told("count");
        assertEquals("1", page.success("count"));
        page.call(() -> page.bridge.getData("close", "CloseWebRTCService", ""));
        page.told("close");
        assertEquals("closed", page.success("close"));
        assertNull(RTCForegroundService.instance);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /**
     * The page's ConnectWebRTC has the phone offer a link of its own; once the other device
     * answers, the page's getItems goes to it and its answer (its units) is the page's, until it
     * leaves.
     */
    @Test
    public void aLinkThePhoneOffersMakesThePageTheOtherDevicesRemote() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PeerTestHarness.useLocalIceServer(context);
        PageTestHarness page = new PageTestHarness("biz1");
        startService(context);
        page.call(() -> page.bridge.getData("connect", "ConnectWebRTC", ""));
        PageTestHarness.waitFor(() -> !RTCPeerRepository.getPeerRepository().getRtcClientMap().isEmpty());
        String connectionId = RTCPeerRepository.getPeerRepository().getRtcClientMap().keySet().iterator().next();

        // The other device answers the phone's offer and reads the requests that come on the link.
        BlockingQueue<String> requests = new LinkedBlockingQueue<>();
        PeerTestHarness other = new PeerTestHarness(context, channel -> PeerTestHarness.receiveInto(channel, requests));
        other.answerThrough(FirebaseDatabase.getInstance("https://app-database.example").getReference("Connections").child("biz1").child("Data").child(connectionId));
        PageTestHarness.waitFor(() -> ConnectionRepository.getInstance().rtcClient != null);
        assertEquals(connectionId, ConnectionRepository.getInstance().rtcClient.getConnectionId());

        page.call(() -> page.bridge.getItems("units", "UnitList", "{\"searchText\":\"\"}"));
        String[] request = new String[1];
        PageTestHarness.waitFor(() -> (request[0] = requests.poll()) != null);
        JsonObject asked = JsonParser.parseString(request[0]).getAsJsonObject();
        assertEquals("getItems", asked.get("method").getAsString());
        assertEquals("UnitList", asked.get("name").getAsString());
        // The other device's router answers as it answers a desktop.
        String units = "{\"totalCount\":1,\"items\":[{\"name\":\"Crate\"}]}";
        JsonObject reply = new JsonObject();
        reply.addProperty("callBackId", asked.get("callBackId").getAsString());
        reply.addProperty("status", "1");
        reply.addProperty("EOD", 1);
        reply.addProperty("data", units);
        other.channel.send(new DataChannel.Buffer(ByteBuffer.wrap(reply.toString().getBytes(StandardCharsets.UTF_8)), false));
        page.told("units");
        assertEquals(units, page.success("units"));

        // The other device leaves: the link is dropped and the page's calls are its own again.
        other.peer.close();
        PageTestHarness.waitFor(() -> ConnectionRepository.getInstance().rtcClient == null && RTCPeerRepository.getPeerRepository().getRtcClientMap().isEmpty());
        assertNull(ConnectionRepository.getInstance().rtcClient);
        assertTrue(RTCPeerRepository.getPeerRepository().getRtcClientMap().isEmpty());
    }

    /** The phone's RTC service, with the ringtone it plays for a link as a device's media player has it. */
    private static RTCForegroundService startService(Context context) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/raw/ring_six")),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        return Robolectric.buildService(RTCForegroundService.class).create().get();
    }
}
