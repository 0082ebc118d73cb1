package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Pairs a code with a verificationId, both mapped by their pv2 names with no checks on either
 * value.
 */
public class NewNumber {

    @pv2("code")
    private String code;
    @pv2("verificationId")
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
