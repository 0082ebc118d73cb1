package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Same shape as NewNumber: a code plus its verificationId, mapped by identical pv2 names.
 */
public class OldNumber {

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
