package com.bribebex.rtclib.datamodel;

import com.google.firebase.Timestamp;

import java.util.List;

import org.webrtc.IceCandidate;

import unnamed.pv2;

/**
 * A list of org.webrtc IceCandidate objects together with a Firebase Timestamp from the server.
 * Both are null until set.
 */
public class CandidateItem {

    @pv2("iceCandidates")
    private List<IceCandidate> iceCandidates;

    @pv2("serverTimestamp")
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
