package com.bribebex.rtclib.connectionInfo;

import unnamed.pv2;

/**
 * Holds a single STUN URL string under the key "stunUrl".
 */
public class URLItemModel {
    @pv2("stunUrl")
   private String stunUrl;

    public String getStunUrl() {
        return stunUrl;
    }

    public void setStunUrl(String stunUrl) {
        this.stunUrl = stunUrl;
    }
}
