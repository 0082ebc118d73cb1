package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.bribebex.app.Application;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.rtclib.RTCPeerRepository;
import com.bribebex.rtclib.datamodel.ConnectionRequestModel;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.DataChannel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
        PeerTestHarness.useLocalIceServer(context);
        // The other device's business; the phone's own business b1 has no units.
        PeerTestHarness.seedShopWithABox();

        // The phone's page, as MasterWebFragment hands it the bridge.
        Application.activeBusinessId = "b1";
        PageTestHarness.startDevice();
        MasterListWebAppActivity activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        WebView webView = PageTestHarness.pageWebView(activity);
        WebBridge bridge = PageTestHarness.pageBridge(webView);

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
        PeerTestHarness other = new PeerTestHarness(context, otherChannels::add);
        DataChannel otherSend = other.channel;
        other.offerThrough(db.getReference("Connections").child("biz1").child("Data").child(CONNECTION));
        PeerTestHarness.waitFor(() -> otherSend.state() == DataChannel.State.OPEN && ConnectionRepository.getInstance().rtcClient != null
                && otherChannels.stream().anyMatch(c -> c.label().equals("PostDataChannel") && c.state() == DataChannel.State.OPEN), 60000);
        assertNotNull("the link's onClientConnected hands the client to ConnectionRepository", ConnectionRepository.getInstance().rtcClient);
        for (DataChannel channel : otherChannels) {
            channel.registerObserver(new OtherDevice(channel.label(), otherSend));
        }

        // The page's call arrives on the WebView's bridge thread.
        ExecutorService javaBridgeThread = Executors.newSingleThreadExecutor();
        javaBridgeThread.submit(() -> bridge.getItems("l1", "UnitList", "{\"startIndex\":0,\"limit\":50,\"search\":\"\"}")).get();
        String prefix = "javascript:js_globals.callNativeToJavascript(\"l1\",\"";
        PeerTestHarness.waitFor(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).startsWith(prefix), 60000);
        assertEquals(prefix + "1\")", shadowOf(webView).getLastLoadedUrl());
        JsonObject units = new Gson().fromJson(bridge.successResponseCallback("l1"), JsonObject.class);
        assertEquals(1, units.get("totalCount").getAsInt());
        assertEquals("Box", units.getAsJsonArray("items").get(0).getAsJsonObject().get("name").getAsString());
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
}
