/*
 * Gson-mapped pair of a code and a verificationId, both strings that stay null when their keys are
 * absent; NewNumber has the same keys and layout.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class OldNumber {

    @SerializedName("code")
    private String code;

    @SerializedName("verificationId")
    private String verificationId;

    public String getCode() {
        return code;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }
}
