package unnamed;

import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * A tapped option in the "more options" sheet: the sheet closes, the option's callback runs and
 * the page gets the option as a menu action of the current page.
 */
public final class MenuOptionClickListener {
    public final MasterListWebAppActivity activity;
    public final int kind;

    public MenuOptionClickListener(MasterListWebAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onOptionClick(MenuOption option) {
        if (activity.bottomSheet != null) {
            activity.bottomSheet.dismiss();
        }
        option.invokeCallback();
        ActionHandler handler = activity.actionFragment.getActionHandler();
        handler.onMenuItemAction(activity.currentPageName, option.menuId, option.title,
                handler.getCachedValue(activity.currentPageName), null);
    }
}
