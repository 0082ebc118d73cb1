/*
 * Holds one JSON record of sent and received byte counts with a candidate type, transport ID and
 * type string, mapped by Gson through the keys given. The int counters read as 0 when their keys
 * are missing, and every field is public, so it can be set without the setters.
 */
package com.bribebex.rtclib.connectionInfo;

import com.google.gson.annotations.SerializedName;


public class MemberData {

    @SerializedName("bytesReceived")
    public int bytesReceived;

    @SerializedName("bytesSent")
    public int bytesSent;

    @SerializedName("candidateType")
    public String candidateType;

    @SerializedName("transportId")
    public String transportId;

    @SerializedName("type")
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
