/*
 * Holds a business's id, status and ticket count under the capitalized JSON keys BusinessID,
 * Status and TicketCount, which Gson maps onto the same-named fields.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class FirebaseBusinessInfo {

    public FirebaseBusinessInfo(){

    }

    @SerializedName("BusinessID")
    private String BusinessID;

    /**
     * Status is a boxed Integer that is null when absent, while TicketCount is text, so any
     * counting needs a parse first.
     */
    @SerializedName("Status")
    private Integer Status;


    @SerializedName("TicketCount")
    private String TicketCount;


    public String getBusinessID() {
        return this.BusinessID;
    }

    public Integer getStatus() {
        return this.Status;
    }

    public String getTicketCount() {
        return this.TicketCount;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public void setTicketCount(String ticketCount) {
        TicketCount = ticketCount;
    }


}
