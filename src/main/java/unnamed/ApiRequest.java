package unnamed;

/**
 * Request body whose JSON names come from the pv2 annotations; note that BusinessID is
 * capitalised.
 */
public final class ApiRequest
{
    @pv2("dataString")
    private String dataString;
    @pv2("method")
    private String method;
    @pv2("name")
    private String name;
    @pv2("connectionId")
    private String connectionId;
    @pv2("callBackId")
    private String callBackId;
    @pv2("itemId")
    private String itemId;
    @pv2("requestQueueId")
    private String requestQueueId;
    /**
     * reportId and eod are primitives, so they serialise as 0 when unset.
     */
    @pv2("reportId")
    private int reportId;
    @pv2("filterObject")
    private String filterObject;
    @pv2("deleteOtherPostRequest")
    private boolean deleteOtherPostRequest;
    @pv2("eod")
    private int eod;
    @pv2("BusinessID")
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
     * eod can only be set to 1; there is no way to reset it to 0.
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
}
