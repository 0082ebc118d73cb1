/*
 * Holds one request item as Gson maps it from JSON: a method string, a filter string, request
 * queue, connection, item and callback IDs, a data string, a name, and two int values, eod and
 * reportId. Strings stay null when their keys are absent.
 */
package com.bribebex.rtclib.datamodel;

import com.google.gson.annotations.SerializedName;


public class RTCItemModel {
    @SerializedName("method")
    private String method;

    @SerializedName("filterObject")
    private String filterObject;

    @SerializedName("requestQueueId")
    private String requestQueueId;

    @SerializedName("connectionId")
    private String connectionId;


    @SerializedName("itemId")
    private String itemId;


    @SerializedName("callBackId")
    private String callBackId;

    /**
     * eod and reportId are primitive ints, so a missing key and an explicit 0 both read as 0 and
     * cannot be told apart. Values above 2,147,483,647 do not fit in either.
     */
    @SerializedName("eod")
    private int eod;

    @SerializedName("dataString")
    private String dataString;

    @SerializedName("reportId")
    private int reportId;

    /**
     * The JSON key is name but the field is objectName. Code uses getObjectName and setObjectName,
     * while the annotation must keep the key name for reading to work.
     */
    @SerializedName("name")
    private String objectName;


    public String getCallBackId() {
        return callBackId;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public String getDataString() {
        return dataString;
    }

    public int getEod() {
        return eod;
    }

    public String getFilterObject() {
        return filterObject;
    }

    public String getItemId() {
        return itemId;
    }

    public String getMethod() {
        return method;
    }

    public String getObjectName() {
        return objectName;
    }

    public int getReportId() {
        return reportId;
    }

    public String getRequestQueueId() {
        return requestQueueId;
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

    public void setEod(int eod) {
        this.eod = eod;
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
