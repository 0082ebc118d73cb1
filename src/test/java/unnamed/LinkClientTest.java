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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 27 seen from the phone's page: a link the phone's service serves (the other device offered,
 * the phone answered) does not make the phone the remote of that device (job 28's
 * ConnectionRepository.rtcClient), so the page's own calls keep their answers while it is up:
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
        // The ringtone the service plays for a link, as a device's media player has it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/raw/ring_six")),
                new ShadowMediaPlayer.MediaInfo(1000, 0));

        // The phone's service serves the other device's link, as its startNewConnection does.
        RTCForegroundService service = Robolectric.buildService(RTCForegroundService.class).create().get();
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
}
