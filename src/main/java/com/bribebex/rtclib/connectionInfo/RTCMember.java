package com.bribebex.rtclib.connectionInfo;

import unnamed.pv2;

/**
 * A single stats entry that holds exactly one MemberItem, not a list, despite the field name
 * "members".
 */
public class RTCMember {
    @pv2("id")
    public String id;

    @pv2("members")
    public MemberItem members;

    /**
     * Per the key name, the timestamp is in microseconds. Divide by 1000 to get a millisecond
     * value for Date.
     */
    @pv2("timestampUs")
    public long timestampUs;

    @pv2("type")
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
