/*
 * Holds one string read from the JSON key stunUrl, and it stays null when that key is missing.
 */
package com.bribebex.rtclib.connectionInfo;

import com.google.gson.annotations.SerializedName;


public class URLItemModel {
    @SerializedName("stunUrl")
   private String stunUrl;

    public String getStunUrl() {
        return stunUrl;
    }

    public void setStunUrl(String stunUrl) {
        this.stunUrl = stunUrl;
    }
}
