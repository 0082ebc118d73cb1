/*
 * Gson-mapped request record with one string, integer or boolean field per JSON key and a plain
 * getter and setter for each. Gson reads and writes the fields directly, so the accessors serve
 * only Java callers, and renaming a field leaves its JSON key unchanged as long as its
 * @SerializedName stays the same.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PostDataModel {

    @SerializedName("connectionId")
    private String connectionId;

    @SerializedName("method")
    private String method;

    @SerializedName("name")
    private String name;

    @SerializedName("requestTime")
    private String requestTime;

    /**
     * Boxed Integer, so an absent key stays null; unboxing getStatus() into an int throws
     * NullPointerException in that case.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("callBackId")
    private String callBackId;

    @SerializedName("itemId")
    private String itemId;

    /**
     * The JSON key is BusinessID, capitalized unlike the field, so a payload that uses businessId
     * does not fill this field.
     */
    @SerializedName("BusinessID")
    private String businessId;

    @SerializedName("requestQueueId")
    private String requestQueueId;

    /**
     * Boxed Boolean with three states: true, false, and null when the key is missing.
     */
    @SerializedName("dataByServer")
    private Boolean dataByServer;

    @SerializedName("type")
    private String type;

    /**
     * Like filterObject, this is mapped as a plain string, so the JSON must hold a string here; an
     * object or array under this key makes Gson throw.
     */
    @SerializedName("dataString")
    private String dataString;

    /**
     * Like status, null when absent, so check for null before comparing or unboxing.
     */
    @SerializedName("priority")
    private Integer priority;

    @SerializedName("filterObject")
    private String filterObject;

    public final void setStatus(Integer num) {
        this.status = num;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final String getBusinessId() {
        return this.businessId;
    }

    public final String getCallBackId() {
        return this.callBackId;
    }

    public final String getConnectionId() {
        return this.connectionId;
    }

    public final Boolean getDataByServer() {
        return this.dataByServer;
    }

    public final String getDataString() {
        return this.dataString;
    }

    public final String getFilterObject() {
        return this.filterObject;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public final String getRequestQueueId() {
        return this.requestQueueId;
    }

    public final String getRequestTime() {
        return this.requestTime;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBusinessId(String str) {
        this.businessId = str;
    }

    public final void setCallBackId(String str) {
        this.callBackId = str;
    }

    public final void setConnectionId(String str) {
        this.connectionId = str;
    }

    public final void setDataByServer(Boolean bool) {
        this.dataByServer = bool;
    }

    public final void setDataString(String str) {
        this.dataString = str;
    }

    public final void setFilterObject(String str) {
        this.filterObject = str;
    }

    public final void setItemId(String str) {
        this.itemId = str;
    }

    public final void setMethod(String str) {
        this.method = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setPriority(Integer num) {
        this.priority = num;
    }

    public final void setRequestQueueId(String str) {
        this.requestQueueId = str;
    }

    /**
     * Stored as given; the field is a string, so no date parsing or format check happens here.
     */
    public final void setRequestTime(String str) {
        this.requestTime = str;
    }
}
