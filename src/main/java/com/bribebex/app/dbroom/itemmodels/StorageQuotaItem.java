/*
 * Lets Gson read a JSON object whose storageQuota key holds a nested object, unpacked into a
 * StorageQuotaModel. The field is null if that key is missing.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class StorageQuotaItem {
    @SerializedName("storageQuota")
    private StorageQuotaModel storageQuota;

    public StorageQuotaModel getStorageQuota() {
        return storageQuota;
    }

    public void setStorageQuota(StorageQuotaModel storageQuota) {
        this.storageQuota = storageQuota;
    }
}
