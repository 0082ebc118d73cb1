/*
 * Carries a server error payload for Gson, mapping the JSON key "statusCode" to an int and the
 * capitalised key "Message" to the message text.
 */
package com.bribebex.app.repository.apierror;

import com.google.gson.annotations.SerializedName;


public class APIError {
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("Message")
    private String Message;

    public String getMessage() {
        return Message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
