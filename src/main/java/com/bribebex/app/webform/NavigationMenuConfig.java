/*
 * Gson model for a JSON object whose "NavigationMenu" array holds entries keyed MenuID, Text,
 * Icon, Action, isActive, MenuType and actionUrl. Only the list and each entry's id and text have
 * getters.
 */
package com.bribebex.app.webform;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public final class NavigationMenuConfig {

    /**
     * Stays null when the key is missing from the JSON, so check it before iterating.
     */
    @SerializedName("NavigationMenu")
    private List<NavigationMenuItem> navigationMenu = null;

    public final class NavigationMenuItem{

        @SerializedName("MenuID")
        private int menuId;

        @SerializedName("Text")
        private String text;

        @SerializedName("Icon")
        private String icon;

        @SerializedName("Action")
        private String action;

        @SerializedName("isActive")
        private boolean active;

        @SerializedName("MenuType")
        private String menuType;

        @SerializedName("actionUrl")
        private String actionUrl;

        public final int getMenuId() {
            return menuId;
        }

        public final String getText() {
            return text;
        }
    }

    public final List<NavigationMenuItem> getNavigationMenu() {
        return navigationMenu;
    }
}
