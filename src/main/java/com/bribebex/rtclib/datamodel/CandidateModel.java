/*
 * Holds a session description as an sdp string with its SessionDescription.Type, plus a list of
 * IceCandidate objects and an answerAdded flag. AnswerModel and OfferModel each wrap one of these.
 * Under Gson's default enum handling, the type value must match a SessionDescription.Type
 * constant, or the field reads as null.
 */
package com.bribebex.rtclib.datamodel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;


public class CandidateModel {

    /**
     * The field is primitive, so a missing answerAdded key reads as false.
     */
    @SerializedName("answerAdded")
    private boolean answerAdded;

    @SerializedName("iceCandidates")
    private List<IceCandidate> iceCandidates;

    @SerializedName("sdp")
    private String sdp;

    @SerializedName("type")
    private SessionDescription.Type type;


    public List<IceCandidate> getIceCandidates() {
        return iceCandidates;
    }

    public String getSdp() {
        return sdp;
    }

    public SessionDescription.Type getType() {
        return type;
    }

    public boolean isAnswerAdded() {
        return answerAdded;
    }

    public void setAnswerAdded(boolean answerAdded) {
        this.answerAdded = answerAdded;
    }

    public void setIceCandidates(List<IceCandidate> iceCandidates) {
        this.iceCandidates = iceCandidates;
    }

    public void setSdp(String sdp) {
        this.sdp = sdp;
    }

    public void setType(SessionDescription.Type type) {
        this.type = type;
    }
}
