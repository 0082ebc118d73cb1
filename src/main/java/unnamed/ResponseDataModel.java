package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Response sent back for a callBackId. int fields that are never set are sent as 0; string fields
 * that are never set are null.
 */
public final class ResponseDataModel {

    @SerializedName(value = "callBackId")
    private String callBackId;
    @SerializedName(value = "type")
    private String type;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "data")
    private String data;
    /**
     * The array is stored and returned as passed, with no copy.
     */
    @SerializedName(value = "dataByte")
    private byte[] dataByte;
    @SerializedName(value = "chunkCount")
    private int chunkCount;
    @SerializedName(value = "chunkNumber")
    private int chunkNumber;
    /**
     * Written under the key "EOD". setEOD only ever sets it to 1, and nothing here sets it back to
     * 0.
     */
    @SerializedName(value = "EOD")
    private int endOfData;
    @SerializedName(value = "percent")
    private int percent;
    @SerializedName(value = "errorMessage")
    private String errorMessage;
    /** Set by the desktop on its acknowledgement of a chunk: 1 marks a chunk reply. */
    @SerializedName(value = "chunkType")
    private int chunkType;
    /** Set by the desktop on its acknowledgement of a chunk: the id of the chunk it received. */
    @SerializedName(value = "chunkId")
    private String chunkId;

    public final int getChunkType() {
        return chunkType;
    }

    public final String getChunkId() {
        return chunkId;
    }

    public final String getCallBackId() {
        return this.callBackId;
    }

    public final int getChunkCount() {
        return this.chunkCount;
    }

    public final int getChunkNumber() {
        return this.chunkNumber;
    }

    public final String getData() {
        return this.data;
    }

    public final byte[] getDataByte() {
        return this.dataByte;
    }

    public final int getEndOfData() {
        return this.endOfData;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setCallBackId(String str) {
        this.callBackId = str;
    }

    public final void setChunkCount(int i) {
        this.chunkCount = i;
    }

    public final void setChunkNumber(int i) {
        this.chunkNumber = i;
    }

    public final void setData(String str) {
        this.data = str;
    }

    public final void setDataByte(byte[] bArr) {
        this.dataByte = bArr;
    }

    public final void setEOD() {
        this.endOfData = 1;
    }

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public final void setPercent(int i) {
        this.percent = i;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    /**
     * The only way to set type, and it always sets "file". Otherwise type stays null.
     */
    public final void setTypeToFile() {
        this.type = "file";
    }
}
