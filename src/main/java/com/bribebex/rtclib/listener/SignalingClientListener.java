package com.bribebex.rtclib.listener;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * interface SignalingClientListener: callbacks for signaling events (offer, answer, ICE candidates, call end)
 */
public interface SignalingClientListener {
        void onConnectionEstablished();
        /**
         * Called with the remote offer; the receiver is expected to answer it.
         */
        void onOfferReceived(SessionDescription description);
        void onAnswerReceived(SessionDescription description);
        /**
         * Called once per remote ICE candidate as it arrives over signaling.
         */
        void onIceCandidateReceived(IceCandidate iceCandidate);
        void onCallEnded();
}
