/*
 * Holds one JSON record with an id, a type string, a long timestampUs and a single MemberItem
 * under the key members. Missing keys leave the strings and members null and the timestamp 0.
 */
package com.bribebex.rtclib.connectionInfo;

import com.google.gson.annotations.SerializedName;


public class RTCMember {
    @SerializedName("id")
    public String id;

    /**
     * Gson expects a JSON object under this key, not an array, since the field holds one
     * MemberItem.
     */
    @SerializedName("members")
    public MemberItem members;

    @SerializedName("timestampUs")
    public long timestampUs;

    @SerializedName("type")
    public String type;

    public String getId() {
        return id;
    }

    public MemberItem getMembers() {
        return members;
    }

    public long getTimestampUs() {
        return timestampUs;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMembers(MemberItem members) {
        this.members = members;
    }

    public void setTimestampUs(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    public void setType(String type) {
        this.type = type;
    }
}
