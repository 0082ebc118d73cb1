/*
 * Wraps the JSON array under rtcUrl as a list of URLItemModel, each carrying one stunUrl string.
 * The list is null when the key is absent.
 */
package com.bribebex.rtclib.connectionInfo;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class RTCUrlList {
    @SerializedName("rtcUrl")
    private List<URLItemModel> rtcUrl;


    public List<URLItemModel> getRtcUrl() {
        return rtcUrl;
    }

    public void setRtcUrl(List<URLItemModel> rtcUrl) {
        this.rtcUrl = rtcUrl;
    }


}
