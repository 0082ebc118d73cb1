/*
 * Gson model for the bottom menu: a "BottomMenu" array of entries with MenuID, Text, Icon, Action,
 * hideIcon, selectedItem and MenuType, plus a top-level "hideDialog" string. Entries expose every
 * field except MenuType through getters.
 */
package com.bribebex.app.webform;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public final class WebFormMenuConfig {

    /**
     * Null when "BottomMenu" is absent from the JSON.
     */
    @SerializedName("BottomMenu")
    private List<BottomMenuItem> bottomMenu = null;

    public final class BottomMenuItem{

        @SerializedName("MenuID")
        private int menuId;

        @SerializedName("Text")
        private String text;

        @SerializedName("Icon")
        private String icon;

        @SerializedName("Action")
        private String action;

        /**
         * A missing "hideIcon" key leaves the Java default false.
         */
        @SerializedName("hideIcon")
        private boolean hideIcon;

        @SerializedName("selectedItem")
        private String selectedItem;

        @SerializedName("MenuType")
        private String menuType;

        public final int getMenuId() {
            return menuId;
        }

        public final String getText() {
            return text;
        }

        public final String getIcon() {
            return icon;
        }

        public final String getAction() {
            return action;
        }

        public final boolean isHideIcon() {
            return hideIcon;
        }

        public final String getSelectedItem() {
            return selectedItem;
        }
    }

    /**
     * Filled by Gson but has no getter in this class.
     */
    @SerializedName("hideDialog")
    private String hideDialog;

    public final List<BottomMenuItem> getBottomMenu() {
        return bottomMenu;
    }
}
