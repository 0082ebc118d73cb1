package com.bribebex.rtclib.datamodel;

import com.google.gson.annotations.SerializedName;


public class OfferModel {

    @SerializedName("offerCandidate")
    private CandidateModel offerCandidate;

    public CandidateModel getOfferCandidate() {
        return offerCandidate;
    }

    public void setOfferCandidate(CandidateModel offerCandidate) {
        this.offerCandidate = offerCandidate;
    }
}
