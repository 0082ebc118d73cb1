/*
 * Holds one log entry read by Gson from JSON, with a numeric log id and string fields for data,
 * filter, method name, object name and object id. Equality is overridden so that entries compare
 * by objectId alone.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class LogItemModel {

    /**
     * Primitive int, so an absent key leaves it 0.
     */
    @SerializedName("logId")
    private int logId;

    @SerializedName("data")
    private String data;

    @SerializedName("filterObject")
    private String filterObject;

    @SerializedName("methodName")
    private String methodName;

    @SerializedName("objectName")
    private String objectName;

    @SerializedName("objectId")
    private String objectId;

    /**
     * Only objectId takes part in the comparison. Entries with objectId "A" but logIds 1 and 2 are
     * equal. If either objectId is null the result is false, and an argument that is not a
     * LogItemModel, including null, also gives false. List lookups such as contains and remove
     * rely on this rule.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LogItemModel) {
            LogItemModel compare = (LogItemModel) obj;
            if (objectId != null && compare.getObjectId() != null) {
                return this.objectId.equals(compare.getObjectId());
            }
        }
        return false;
    }

    public String getData() {
        return data;
    }

    public String getFilterObject() {
        return filterObject;
    }

    public int getLogId() {
        return logId;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFilterObject(String filterObject) {
        this.filterObject = filterObject;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

}
