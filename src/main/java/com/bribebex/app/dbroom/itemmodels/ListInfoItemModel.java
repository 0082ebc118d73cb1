/*
 * Identifies a list entry by name, list id and list-items id, bound by Gson, with equality and
 * hashing based on the name alone. Two entries whose names match ignoring case are equal whatever
 * their ids. In a HashSet, or as HashMap keys, only one of them is kept.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class ListInfoItemModel {
    @SerializedName("name")
    private String name;

    @SerializedName("listId")
    private String listId;

    @SerializedName("listItemsId")
    private String listItemsId;

    public String getListId() {
        return listId;
    }

    public String getListItemsId() {
        return listItemsId;
    }

    public String getName() {
        return name;
    }

    /**
     * Names compare ignoring case; if either name is null the result is false, except against
     * itself. hashCode follows the same case-insensitive name comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListInfoItemModel) {
            ListInfoItemModel c = (ListInfoItemModel) obj;
            String c_name = c.getName();
            if (name != null && c_name != null) {
                return name.equalsIgnoreCase(c_name);
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds each char with toUpperCase and then toLowerCase, the same per-char folding that
        // equalsIgnoreCase matches on, so names equal ignoring case hash alike. For "Ab" and "AB",
        // h is 97 after the first char, then 31*97 + 98 = 3105 for both. A null name hashes to 0.
        int h = 0;
        if (name != null) {
            for (int i = 0; i < name.length(); i++) {
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
            }
        }
        return h;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setListItemsId(String listItemsId) {
        this.listItemsId = listItemsId;
    }

    /**
     * The hash depends on the name. An entry already held in a hash-based collection must be
     * removed before renaming and re-added afterwards, or lookups will miss it.
     */
    public void setName(String name) {
        this.name = name;
    }
}
