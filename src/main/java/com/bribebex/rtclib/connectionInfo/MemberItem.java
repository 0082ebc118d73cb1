package com.bribebex.rtclib.connectionInfo;

import unnamed.pv2;

public class MemberItem {
    /**
     * The byte counts are int, unlike priority, so they top out at Integer.MAX_VALUE.
     */
    @pv2("bytesReceived")
    public int bytesReceived;

    @pv2("bytesSent")
    public int bytesSent;

    @pv2("localCandidateId")
    public String localCandidateId;

    /**
     * A default-constructed item reads false for nominated and writable until they are set.
     */
    @pv2("nominated")
    public boolean nominated;

    /**
     * Priority is a long, not an int, because candidate-pair priorities can exceed the int range.
     */
    @pv2("priority")
    public long priority;

    @pv2("remoteCandidateId")
    public String remoteCandidateId;

    @pv2("state")
    public String state;

    @pv2("transportId")
    public String transportId;

    @pv2("writable")
    public boolean writable;

    public int getBytesReceived() {
        return bytesReceived;
    }

    public int getBytesSent() {
        return bytesSent;
    }

    public String getLocalCandidateId() {
        return localCandidateId;
    }

    public long getPriority() {
        return priority;
    }

    public String getRemoteCandidateId() {
        return remoteCandidateId;
    }

    public String getState() {
        return state;
    }

    public String getTransportId() {
        return transportId;
    }

    public boolean isNominated() {
        return nominated;
    }

    public boolean isWritable() {
        return writable;
    }

    public void setBytesReceived(int bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public void setBytesSent(int bytesSent) {
        this.bytesSent = bytesSent;
    }

    public void setLocalCandidateId(String localCandidateId) {
        this.localCandidateId = localCandidateId;
    }

    public void setNominated(boolean nominated) {
        this.nominated = nominated;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setRemoteCandidateId(String remoteCandidateId) {
        this.remoteCandidateId = remoteCandidateId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
    }
}
