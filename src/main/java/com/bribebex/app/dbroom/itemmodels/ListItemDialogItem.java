package com.bribebex.app.dbroom.itemmodels;

import unnamed.JsonKey;

/**
 * Identifier, name and system flag of a list item shown in a dialog.
 */
public class ListItemDialogItem {
    /**
     * Boxed Integer; null when the key is absent.
     */
    @JsonKey("isSystem")
    private Integer isSystem;

    @JsonKey("itemId")
    private String itemId;

    @JsonKey("itemName")
    private String itemName;

    public ListItemDialogItem() {
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
