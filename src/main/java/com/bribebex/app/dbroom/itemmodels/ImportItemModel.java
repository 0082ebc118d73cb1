package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;

/**
 * A name already taken by a stored product or account, as the import looks it up before it adds
 * rows of the same name.
 */
public class ImportItemModel {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
