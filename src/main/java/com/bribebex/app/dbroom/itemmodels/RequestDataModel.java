/*
 * Describes one outgoing request as a Gson-mapped bean: the method and object it targets, an item
 * or report id, filter and payload strings, and ids for the queue, the connection and the
 * callback. Each accessor stores or returns its field unchanged, and nothing here validates or
 * builds the payload.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class RequestDataModel {
    @SerializedName("callBackId")
    private String callBackId;
    @SerializedName("connectionId")
    private String connectionId;
    /**
     * dataString and filterObject hold text that is already serialized, so Gson writes them as
     * quoted strings rather than as nested JSON objects.
     */
    @SerializedName("dataString")
    private String dataString;
    /**
     * This flag is a primitive boolean, so it defaults to false when the key is absent.
     */
    @SerializedName("deleteOtherPostRequest")
    private boolean deleteOtherPostRequest;
    @SerializedName("filterObject")
    private String filterObject;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("method")
    private String method;
    /**
     * The Java name differs from the key: JSON "name" maps to objectName. Renaming the field keeps
     * the wire key, but changing the annotation changes it.
     */
    @SerializedName("name")
    private String objectName;
    /**
     * reportId is a primitive int, so a missing key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("reportId")
    private int reportId;
    @SerializedName("requestQueueId")
    private String requestQueueId;

    public String getCallBackId() {
        return this.callBackId;
    }

    public String getConnectionId() {
        return this.connectionId;
    }

    public String getDataString() {
        return this.dataString;
    }

    public String getFilterObject() {
        return this.filterObject;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getMethod() {
        return this.method;
    }

    public String getObjectName() {
        return this.objectName;
    }

    public int getReportId() {
        return this.reportId;
    }

    public String getRequestQueueId() {
        return this.requestQueueId;
    }

    public boolean isDeleteOtherPostRequest() {
        return this.deleteOtherPostRequest;
    }

    public void setCallBackId(String callBackId) {
        this.callBackId = callBackId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public void setDataString(String dataString) {
        this.dataString = dataString;
    }

    public void setDeleteOtherPostRequest(boolean deleteOtherPostRequest) {
        this.deleteOtherPostRequest = deleteOtherPostRequest;
    }

    public void setFilterObject(String filterObject) {
        this.filterObject = filterObject;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public void setRequestQueueId(String requestQueueId) {
        this.requestQueueId = requestQueueId;
    }
}
