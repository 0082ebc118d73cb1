/*
 * Wraps a TwilioDataItem under the JSON key Token, next to its own ExpiryDate. The two expiry
 * dates are stored separately and are not compared here.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.Date;


public class TwilioServerData {

    @SerializedName("ExpiryDate")
    Date ExpiryDate;

    /**
     * The Java name differs from the key: the JSON must use Token, and renaming the field does not
     * change that.
     */
    @SerializedName("Token")
    TwilioDataItem twilioDataItem;

    public Date getExpiryDate() {
        return ExpiryDate;
    }

    public TwilioDataItem getTwilioDataItem() {
        return twilioDataItem;
    }

    public void setExpiryDate(Date expiryDate) {
        ExpiryDate = expiryDate;
    }

    public void setTwilioDataItem(TwilioDataItem twilioDataItem) {
        this.twilioDataItem = twilioDataItem;
    }
}
