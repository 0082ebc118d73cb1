/*
 * Holds one menu entry whose fields Gson maps to JSON keys through @SerializedName: a title, an
 * icon address, an action, a menu id, a selected item, display settings and a Callable to run
 * later. The constructor sets every field except iconId and always sets textColor to null, and the
 * four private fields are read through getters. invokeCallback runs the Callable and passes any
 * exception to ErrorLogger instead of to the caller.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.Callable;

public final class MenuOption {
    @SerializedName("iconId")
    int iconId;

    @SerializedName("title")
    String title;

    @SerializedName("hideIcon")
    private boolean hideIcon;

    @SerializedName("selectedItem")
    private String selectedItem;

    @SerializedName("textColor")
    private String textColor;

    @SerializedName("iconUrl")
    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public String getTextColor() {
        return textColor;
    }


    public boolean isHideIcon() {
        return hideIcon;
    }



    @SerializedName("callback")
    Callable<Void> callback;

    @SerializedName("action")
    String action;

    @SerializedName("menuId")
    String menuId;

    public MenuOption(String title, String icon, Callable<Void> callback, String action, String menuId, boolean hideIcon, String selectedItem) {
        this.title = title;
        // iconUrl is always the front end's address followed by icon; a null icon yields the
        // address followed by the text "null".
        this.iconUrl = AppUtils.reportUrl + icon;
        this.callback = callback;
        this.action = action;
        this.menuId = menuId;
        this.hideIcon = hideIcon;
        this.selectedItem = selectedItem;
        this.textColor = null;
    }

    /**
     * A null callback throws NullPointerException inside the try, which is caught and logged like
     * any other exception.
     */
    public void invokeCallback() {
        try{
        this.callback.call();
        } catch(Exception e){
            ErrorLogger.logError(e, new StringBuilder("MenuOptionList invokedMethod "));
        }
    }
}
