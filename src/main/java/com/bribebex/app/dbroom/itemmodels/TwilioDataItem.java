/*
 * Holds a list of ICE server entries along with creation and expiry dates, filled by Gson from
 * JSON. TwilioServerData nests this object under its Token key.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;


public class TwilioDataItem {

    /**
     * The dates are java.util.Date, so Gson parses them from the JSON text with its configured
     * date format. Text it cannot parse makes deserialization fail.
     */
    @SerializedName("CreatedDate")
    public Date CreatedDate;

    /**
     * Package-private, unlike CreatedDate, so code outside the package reaches it only through
     * getExpiryDate and setExpiryDate.
     */
    @SerializedName("ExpiryDate")
    Date ExpiryDate;

    @SerializedName("ice_servers")
    public List<TwilioIceServerItem> ice_servers;


    public Date getCreatedDate() {
        return CreatedDate;
    }

    public Date getExpiryDate() {
        return ExpiryDate;
    }

    public List<TwilioIceServerItem> getIce_servers() {
        return ice_servers;
    }

    public void setCreatedDate(Date createdDate) {
        CreatedDate = createdDate;
    }

    public void setExpiryDate(Date expiryDate) {
        ExpiryDate = expiryDate;
    }

    public void setIce_servers(List<TwilioIceServerItem> ice_servers) {
        this.ice_servers = ice_servers;
    }
}
