/*
 * Holds one request message as plain fields that Gson writes to and reads from JSON under the keys
 * named in each SerializedName annotation. Callers fill it through the setters, then call prepare
 * to give it a random UUID as its queue id. That id can be read back through either getRequestId
 * or getRequestQueueId, which return the same field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ApiRequest
{
    @SerializedName("dataString")
    private String dataString;
    @SerializedName("method")
    private String method;
    @SerializedName("name")
    private String name;
    @SerializedName("connectionId")
    private String connectionId;
    @SerializedName("callBackId")
    private String callBackId;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("requestQueueId")
    private String requestQueueId;
    /**
     * reportId and eod have setters but no getters, and deleteOtherPostRequest has neither, so
     * they are read only when Gson serializes the object.
     */
    @SerializedName("reportId")
    private int reportId;
    @SerializedName("filterObject")
    private String filterObject;
    @SerializedName("deleteOtherPostRequest")
    private boolean deleteOtherPostRequest;
    @SerializedName("eod")
    private int eod;
    /**
     * The JSON key and the field are both spelled BusinessID, while the accessors use
     * getBusinessId and setBusinessId; changing the annotation would change the key on the wire.
     */
    @SerializedName("BusinessID")
    private String BusinessID;
    
    public final String getBusinessId() {
        return this.BusinessID;
    }
    
    public final String getCallBackId() {
        return this.callBackId;
    }
    
    public final String getConnectionId() {
        return this.connectionId;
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
    
    public final String getRequestQueueId() {
        return this.requestQueueId;
    }
    
    public final void setBusinessId(final String businessID) {
        this.BusinessID = businessID;
    }
    
    public final void setCallBackId(final String callBackId) {
        this.callBackId = callBackId;
    }
    
    public final void setConnectionId(final String connectionId) {
        this.connectionId = connectionId;
    }
    
    public final void setDataString(final String dataString) {
        this.dataString = dataString;
    }
    
    /**
     * Sets eod to 1; no method here sets it back to 0, which is its value in a new object.
     */
    public final void setEod() {
        this.eod = 1;
    }
    
    public final void setFilterObject(final String filterObject) {
        this.filterObject = filterObject;
    }
    
    public final void setItemId(final String itemId) {
        this.itemId = itemId;
    }
    
    public final void setMethod(final String method) {
        this.method = method;
    }
    
    public final void setName(final String name) {
        this.name = name;
    }
    
    public final void setReportId(final int reportId) {
        this.reportId = reportId;
    }

    /**
     * Gives the request its id once, before it goes out; the closing message after chunks and a
     * direct reply answer under that id.
     */
    public final void prepare() {
        // The null check keeps the first id: a second call, or an id Gson already read in, leaves
        // the existing value in place.
        if (this.requestQueueId == null) {
            this.requestQueueId = java.util.UUID.randomUUID().toString();
        }
    }

    /**
     * Returns the same field as getRequestQueueId, which stays null until prepare runs unless Gson
     * filled it.
     */
    public final String getRequestId() {
        return this.requestQueueId;
    }
}
