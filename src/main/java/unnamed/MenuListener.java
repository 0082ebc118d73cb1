/*
 * Callback contract for menu events: one method reports a changed item, the other a selected item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuListener {
    void onMenuItemChanged(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl);

    void onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);
}
