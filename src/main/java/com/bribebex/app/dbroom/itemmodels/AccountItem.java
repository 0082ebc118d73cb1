/*
 * Compact account record that serves as the element type of AccountItems. Gson maps its id, name,
 * title, group name and integer system flag from the annotated keys.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class AccountItem {

    @SerializedName("accountId")
    private String accountId;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("accountGroupName")
    private String accountGroupName;
    /**
     * Kept as a nullable Integer rather than a boolean, and the class gives its values no meaning.
     * Compare it as a number and handle null when the key is absent.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    public String getAccountGroupName() {
        return accountGroupName;
    }

    public String getAccountId() {
        return accountId;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
