package com.bribebex.rtclib.datamodel;

import unnamed.pv2;

public class RTCItemModel {
    @pv2("method")
    private String method;

    @pv2("filterObject")
    private String filterObject;

    @pv2("requestQueueId")
    private String requestQueueId;

    @pv2("connectionId")
    private String connectionId;


    @pv2("itemId")
    private String itemId;


    @pv2("callBackId")
    private String callBackId;

    /**
     * eod and reportId are primitive ints, so when they are unset they read 0 rather than null.
     */
    @pv2("eod")
    private int eod;

    @pv2("dataString")
    private String dataString;

    @pv2("reportId")
    private int reportId;

    /**
     * The key is "name" while the Java field is objectName. Keep the key when renaming.
     */
    @pv2("name")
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
