/*
 * Pairs a list of org.webrtc IceCandidate objects with a Firebase Timestamp under the keys
 * iceCandidates and serverTimestamp. Both types come from outside libraries, so unless an adapter
 * is registered, Gson reads them by those classes' own field names.
 */
package com.bribebex.rtclib.datamodel;

import com.google.gson.annotations.SerializedName;
import com.google.firebase.Timestamp;

import java.util.List;

import org.webrtc.IceCandidate;


public class CandidateItem {

    @SerializedName("iceCandidates")
    private List<IceCandidate> iceCandidates;

    @SerializedName("serverTimestamp")
    private Timestamp serverTimestamp;

    public List<IceCandidate> getIceCandidates() {
        return iceCandidates;
    }

    public Timestamp getServerTimestamp() {
        return serverTimestamp;
    }

    public void setIceCandidates(List<IceCandidate> iceCandidates) {
        this.iceCandidates = iceCandidates;
    }

    public void setServerTimestamp(Timestamp serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }
}
