/*
 * Describes one ICE server entry: its address text and login values, all public strings that Gson
 * binds to the JSON keys of the same names.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TwilioIceServerItem {

    @SerializedName("credential")
    public String credential;

    @SerializedName("url")
    public String url;


    /**
     * Held as a single String next to url. A JSON array under this key would not fit a String
     * field, and Gson would fail to parse it.
     */
    @SerializedName("urls")
    public String urls;


    @SerializedName("username")
    public String username;


    public String getCredential() {
        return credential;
    }

    public String getUrl() {
        return url;
    }

    public String getUrls() {
        return urls;
    }

    public String getUsername() {
        return username;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
