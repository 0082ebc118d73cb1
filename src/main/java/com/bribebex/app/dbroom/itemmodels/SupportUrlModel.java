/*
 * Maps a flat JSON object onto private fields through Gson's SerializedName keys, several of them
 * all lower case, such as actionpath and notificationid. The accessors only copy values in and
 * out.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class SupportUrlModel {
    /**
     * Primitive int: a missing actionId key leaves it 0, which cannot be told apart from an
     * explicit 0 in the JSON.
     */
    @SerializedName("actionId")
    private int actionId;

    @SerializedName("actionpath")
    private String actionpath;

    @SerializedName("body")
    private String body;

    @SerializedName("businessid")
    private String businessid;

    /**
     * Boxed Boolean, so it holds true, false, or null when the key is absent. Unboxing the result
     * of getSilent in an if statement throws NullPointerException in the null case.
     */
    @SerializedName("isSilent")
    private Boolean isSilent;

    @SerializedName("notificationid")
    private String notificationid;

    /**
     * Like actionId, a primitive that reads as 0 when the key is missing.
     */
    @SerializedName("notificationtype")
    private int notificationtype;

    @SerializedName("pagenamevalue")
    private String pagenamevalue;

    @SerializedName("ticketnumber")
    private String ticketnumber;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("title")
    private String title;

    @SerializedName("toSupport")
    private String toSupport;

    @SerializedName("url")
    private String url;

    public int getActionId() {
        return actionId;
    }

    public String getActionpath() {
        return actionpath;
    }

    public String getBody() {
        return body;
    }

    public String getBusinessid() {
        return businessid;
    }

    public String getNotificationid() {
        return notificationid;
    }

    public int getNotificationtype() {
        return notificationtype;
    }

    public String getPagenamevalue() {
        return pagenamevalue;
    }

    /**
     * The accessor names drop the is prefix, but Gson binds by field and annotation, not by getter
     * or setter names, so they do not affect the JSON key isSilent.
     */
    public Boolean getSilent() {
        return isSilent;
    }

    public String getTicketnumber() {
        return ticketnumber;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getToSupport() {
        return toSupport;
    }

    public String getUrl() {
        return url;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setActionpath(String actionpath) {
        this.actionpath = actionpath;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public void setNotificationid(String notificationid) {
        this.notificationid = notificationid;
    }

    public void setNotificationtype(int notificationtype) {
        this.notificationtype = notificationtype;
    }

    public void setPagenamevalue(String pagenamevalue) {
        this.pagenamevalue = pagenamevalue;
    }

    /**
     * The parameter is named silent, so the assignment reaches the field isSilent without a this
     * qualifier.
     */
    public void setSilent(Boolean silent) {
        isSilent = silent;
    }

    public void setTicketnumber(String ticketnumber) {
        this.ticketnumber = ticketnumber;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToSupport(String toSupport) {
        this.toSupport = toSupport;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
