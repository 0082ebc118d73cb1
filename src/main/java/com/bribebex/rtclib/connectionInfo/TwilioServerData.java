/*
 * Holds four strings read by Gson, credential, url, urls and username, each under a key of the
 * same name. Both url and urls are single strings, so Gson expects a string rather than an array
 * under urls. Any absent key leaves its field null.
 */
package com.bribebex.rtclib.connectionInfo;

import com.google.gson.annotations.SerializedName;


public class TwilioServerData {
    @SerializedName("credential")
    public String credential;

    @SerializedName("url")
    public String url;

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
