package com.bribebex.rtclib.connectionInfo;

import unnamed.pv2;

public class MemberData {

    /**
     * An int counter, so its maximum is Integer.MAX_VALUE, about 2.1 GB.
     */
    @pv2("bytesReceived")
    public int bytesReceived;

    @pv2("bytesSent")
    public int bytesSent;

    @pv2("candidateType")
    public String candidateType;

    @pv2("transportId")
    public String transportId;

    @pv2("type")
    public String type;

    public int getBytesReceived() {
        return bytesReceived;
    }

    public int getBytesSent() {
        return bytesSent;
    }

    public String getCandidateType() {
        return candidateType;
    }

    public String getTransportId() {
        return transportId;
    }

    public String getType() {
        return type;
    }

    public void setBytesReceived(int bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public void setBytesSent(int bytesSent) {
        this.bytesSent = bytesSent;
    }

    public void setCandidateType(String candidateType) {
        this.candidateType = candidateType;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
