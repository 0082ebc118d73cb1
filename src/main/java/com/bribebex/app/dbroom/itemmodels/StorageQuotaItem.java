package com.bribebex.app.dbroom.itemmodels;

import unnamed.pv2;

/**
 * Wrapper whose only content is the nested storageQuota object, which may be null.
 */
public class StorageQuotaItem {
    @pv2("storageQuota")
    private StorageQuotaModel storageQuota;

    public StorageQuotaModel getStorageQuota() {
        return storageQuota;
    }

    public void setStorageQuota(StorageQuotaModel storageQuota) {
        this.storageQuota = storageQuota;
    }
}
