/*
 * Holds one JSON record linking a local and a remote candidate ID under a transport ID, with byte
 * counters, a priority, a state string and two flags. Fields are public and also have getters and
 * setters. When a key is missing, Gson leaves the number at 0, the flag false or the string null.
 */
package com.bribebex.rtclib.connectionInfo;

import com.google.gson.annotations.SerializedName;


public class MemberItem {
    @SerializedName("bytesReceived")
    public int bytesReceived;

    @SerializedName("bytesSent")
    public int bytesSent;

    @SerializedName("localCandidateId")
    public String localCandidateId;

    /**
     * nominated and writable read as false both when the JSON says false and when the key is
     * absent, so the two cases cannot be told apart.
     */
    @SerializedName("nominated")
    public boolean nominated;

    /**
     * priority is a long, so values past the int limit of 2,147,483,647 still fit, unlike the int
     * byte counters.
     */
    @SerializedName("priority")
    public long priority;

    @SerializedName("remoteCandidateId")
    public String remoteCandidateId;

    @SerializedName("state")
    public String state;

    @SerializedName("transportId")
    public String transportId;

    @SerializedName("writable")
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
