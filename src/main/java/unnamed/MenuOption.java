package unnamed;

import java.util.concurrent.Callable;

/**
 * Menu entry built for the UI; callback is run through invokeCallback.
 */
public final class MenuOption {
    @JsonFieldName("iconId")
    int iconId;

    @JsonFieldName("title")
    String title;

    @JsonFieldName("hideIcon")
    private boolean hideIcon;

    @JsonFieldName("selectedItem")
    private String selectedItem;

    @JsonFieldName("textColor")
    private String textColor;

    @JsonFieldName("iconUrl")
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



    @JsonFieldName("callback")
    Callable<Void> callback;

    @JsonFieldName("action")
    String action;

    @JsonFieldName("menuId")
    String menuId;

    public MenuOption(String title, String icon, MenuAction callback, String action, String menuId, boolean hideIcon, String selectedItem) {
        this.title = title;
        // iconUrl is always baseUrl followed by icon; a null icon yields baseUrl followed by the
        // text "null".
        this.iconUrl = AppUtils2.baseUrl + icon;
        this.callback = callback;
        this.action = action;
        this.menuId = menuId;
        this.hideIcon = hideIcon;
        this.selectedItem = selectedItem;
        this.textColor = null;
    }

    /**
     * Any exception thrown by the callback is logged and not rethrown; a null callback is also
     * caught and logged this way.
     */
    public void invokeCallback() {
        try{
        this.callback.call();
        } catch(Exception e){
            ErrorLogger.log(e, new StringBuilder("MenuOptionList invokedMethod "));
        }
    }
}
