package com.bribebex.rtclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.bribebex.rtclib.datamodel.ConnectionRequestModel;
import com.bribebex.rtclib.listener.PeerStateListener;
import com.bribebex.rtclib.util.protocol.ConnectionStatListener;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.webrtc.DataChannel;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.PeerTestHarness;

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
        PeerTestHarness.useLocalIceServer(context);
        FirebaseDatabase db = FirebaseDatabase.getInstance("https://rtc-link-test.example");

        ConnectionRequestModel request = new ConnectionRequestModel();
        request.setConnectionId("conn1");
        request.setBusinessID("biz1");
        request.setServerUserId("server1");
        request.setOffer(true);
        RTCPeerRepository.getPeerRepository().addPeerConnection(request, context, listener(), msg -> { }, db, statListener());

        // The desktop peer: it offers, with its data channel, and takes the answer from toClientRTC.
        List<DataChannel> clientChannels = new ArrayList<>();
        PeerTestHarness client = new PeerTestHarness(context, channel -> {
            clientChannels.add(channel);
            PeerTestHarness.receiveInto(channel, clientReceived);
        });
        DataChannel request0 = client.channel;
        client.offerThrough(db.getReference("Connections").child("biz1").child("Data").child("conn1"));

        String getItems = "{\"method\":\"getItems\",\"name\":\"UnitList\",\"callbackId\":\"cb1\"}";
        PeerTestHarness.waitFor(() -> request0.state() == DataChannel.State.OPEN, 60000);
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
