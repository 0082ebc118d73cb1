package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One chunk of a ledger import (PostImportLedger): the accounts, their names for the duplicate
 * check, and the page's counters.
 */
public final class LedgerImportItems {
    @SerializedName("items")
    private List<LedgerImportItemModel> items;
    @SerializedName("accountNames")
    private String[] accountNames;
    @SerializedName("newCount")
    private Integer newCount;
    @SerializedName("existingCount")
    private Integer existingCount;
    @SerializedName("isOverwrite")
    private Boolean overwrite;

    public List<LedgerImportItemModel> getItems() {
        return items;
    }

    public String[] getAccountNames() {
        return accountNames;
    }

    public Integer getNewCount() {
        return newCount;
    }

    public Integer getExistingCount() {
        return existingCount;
    }

    public Boolean isOverwrite() {
        return overwrite;
    }
}
