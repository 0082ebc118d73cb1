package com.bribebex.rtclib.datamodel;

import unnamed.pv2;

public class OfferModel {

    @pv2("offerCandidate")
    private CandidateModel offerCandidate;

    public CandidateModel getOfferCandidate() {
        return offerCandidate;
    }

    public void setOfferCandidate(CandidateModel offerCandidate) {
        this.offerCandidate = offerCandidate;
    }
}
