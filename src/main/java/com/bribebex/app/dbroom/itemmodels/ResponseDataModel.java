/*
 * Describes one incoming response as a Gson-mapped bean. It holds status and type text, an error
 * message, a payload as either text or bytes, a callback id and two integer counters, with
 * accessors that store or return each field unchanged.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ResponseDataModel {
    /**
     * The key is exactly "EOD" in upper case, and setEOD writes this field even though its
     * parameter is lower case. As a primitive int it is 0 when absent.
     */
    @SerializedName("EOD")
    private int EOD;
    @SerializedName("callBackId")
    private String callBackId;
    @SerializedName("chunkCount")
    private int chunkCount;
    @SerializedName("data")
    private String data;
    /**
     * Gson's default mapping reads and writes a byte[] as a JSON array of numbers, not as a base64
     * string. The getter returns the array itself, not a copy.
     */
    @SerializedName("dataByte")
    private byte[] dataByte;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String type;

    public String getCallBackId() {
        return this.callBackId;
    }

    public int getChunkCount() {
        return this.chunkCount;
    }

    public String getData() {
        return this.data;
    }

    public byte[] getDataByte() {
        return this.dataByte;
    }

    public int getEOD() {
        return this.EOD;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public void setCallBackId(String callBackId) {
        this.callBackId = callBackId;
    }

    public void setChunkCount(int chunkCount) {
        this.chunkCount = chunkCount;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDataByte(byte[] dataByte) {
        this.dataByte = dataByte;
    }

    public void setEOD(int eod) {
        this.EOD = eod;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
