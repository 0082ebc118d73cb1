/*
 * Gson-mapped entry pairing a web version and an Android version number with a path and a publish
 * date; the version ints read 0 when their keys are absent.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.Date;


public class WebVersionItem {
    @SerializedName("webVersion")
    private int webVersion;

    @SerializedName("androidVersion")
    private int androidVersion;

    @SerializedName("webPath")
    private String webPath;

    /**
     * Gson turns the JSON value into a java.util.Date using the date format set on the Gson
     * instance that parses it, and a string it cannot read fails the whole parse.
     */
    @SerializedName("publishDate")
    private Date publishDate;

    public int getAndroidVersion() {
        return androidVersion;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public String getWebPath() {
        return webPath;
    }

    public int getWebVersion() {
        return webVersion;
    }

    public void setAndroidVersion(int androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public void setWebPath(String webPath) {
        this.webPath = webPath;
    }

    public void setWebVersion(int webVersion) {
        this.webVersion = webVersion;
    }
}
