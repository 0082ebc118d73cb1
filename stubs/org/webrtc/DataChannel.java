// Part of the WebRTC stand-in (see PeerConnection): one end of a channel between two peers in this
// process; what one end sends, the other end's observer receives, in order.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    private final PeerConnection owner;
    private final String label;
    private final int id;
    private volatile State state = State.CONNECTING;
    private volatile Observer observer;
    /** The other end, once the peers are connected. */
    volatile DataChannel partner;
    volatile long bytesSent, bytesReceived;

    DataChannel(PeerConnection owner, String label, int id) {
        this.owner = owner;
        this.label = label;
        this.id = id;
    }

    public String label() {
        return label;
    }

    public int id() {
        return id;
    }

    public State state() {
        return state;
    }

    public long bufferedAmount() {
        return 0;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    /** Hands a copy of the bytes to the other end; false when the channel is not open. */
    public boolean send(Buffer buffer) {
        DataChannel to = partner;
        if (state != State.OPEN || to == null) {
            return false;
        }
        ByteBuffer source = buffer.data.duplicate();
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        bytesSent += bytes.length;
        PeerConnection.NETWORK.execute(() -> {
            to.bytesReceived += bytes.length;
            Observer o = to.observer;
            if (o != null && to.state == State.OPEN) {
                o.onMessage(new Buffer(ByteBuffer.wrap(bytes), buffer.binary));
            }
        });
        return true;
    }

    /** Closes this end and the other one. */
    public void close() {
        DataChannel other = partner;
        PeerConnection.NETWORK.execute(() -> {
            setState(State.CLOSED);
            if (other != null) {
                other.setState(State.CLOSED);
            }
        });
    }

    public void dispose() {
        close();
    }

    void setState(State newState) {
        if (state == newState || state == State.CLOSED) {
            return;
        }
        state = newState;
        Observer o = observer;
        if (o != null) {
            o.onStateChange();
        }
    }

    public enum State {CONNECTING, OPEN, CLOSING, CLOSED}

    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }
}
