package unnamed;

import android.view.MenuItem;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.material.navigation.NavigationBarView;

/**
 * The bottom navigation: "more options" (1005) opens the sheet of menu options, any other item
 * goes to the page as a menu action.
 */
public final class NavigationItemListener implements NavigationBarView.OnItemSelectedListener {
    public static final int MORE_OPTIONS_ID = 1005;
    public final MasterListWebAppActivity activity;
    public final int kind;

    public NavigationItemListener(MasterListWebAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == MORE_OPTIONS_ID) {
            activity.showMoreOptions();
        } else {
            activity.onOptionItemClick(item);
        }
        return true;
    }
}
