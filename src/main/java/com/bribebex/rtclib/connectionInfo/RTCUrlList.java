package com.bribebex.rtclib.connectionInfo;

import java.util.List;

import unnamed.pv2;

/**
 * Wraps the list stored under "rtcUrl". It is null until set.
 */
public class RTCUrlList {
    @pv2("rtcUrl")
    private List<URLItemModel> rtcUrl;


    public List<URLItemModel> getRtcUrl() {
        return rtcUrl;
    }

    public void setRtcUrl(List<URLItemModel> rtcUrl) {
        this.rtcUrl = rtcUrl;
    }


}
