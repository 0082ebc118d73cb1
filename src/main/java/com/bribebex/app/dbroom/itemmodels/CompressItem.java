/*
 * Describes a set of files to upload: a byte total, a size text, the file list and a support file
 * entry, all mapped by Gson.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class CompressItem {
    /**
     * Primitive long, so it reads as 0 when the key is missing. Nothing here keeps it or
     * sizeString in step with fileToUpload; whoever fills the object sets each one separately.
     */
    @SerializedName("byteToUpload")
    private long byteToUpload;

    public List<String> getFileToUpload() {
        return fileToUpload;
    }

    @SerializedName("fileToUpload")
    private List<String> fileToUpload;

    @SerializedName("sizeString")
    private String sizeString;

    @SerializedName("supportFile")
    private String supportFile;

    public long getByteToUpload() {
        return byteToUpload;
    }

    public String getSizeString() {
        return sizeString;
    }

    public String getSupportFile() {
        return supportFile;
    }

    public void setByteToUpload(long byteToUpload) {
        this.byteToUpload = byteToUpload;
    }

    public void setFileToUpload(List<String> fileToUpload) {
        this.fileToUpload = fileToUpload;
    }

    public void setSizeString(String sizeString) {
        this.sizeString = sizeString;
    }

    public void setSupportFile(String supportFile) {
        this.supportFile = supportFile;
    }
}
