/*
 * Adapts compat menu items and submenus to platform MenuItem and SubMenu wrappers, building each
 * wrapper once per compat object and returning the cached one afterwards, so repeated calls give
 * the same wrapper. Objects that are not compat types are returned as they are. Both caches start
 * null and are created on first use.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapper {
    public final Context context;
    public CacheMap<CompatMenuItem, MenuItem> menuItemCache;
    public CacheMap<CompatSubMenu, SubMenu> subMenuCache;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatItem = (CompatMenuItem) menuItem;
        if (this.menuItemCache == null) {
            this.menuItemCache = new CacheMap<>();
        }
        // A null result means no wrapper exists yet; one is built with this context, stored and
        // returned.
        MenuItem menuItem3 = this.menuItemCache.getOrDefault(compatItem, null);
        if (menuItem3 == null) {
            MenuItemWrapper wrapper = new MenuItemWrapper(this.context, compatItem);
            this.menuItemCache.put(compatItem, wrapper);
            return wrapper;
        }
        return menuItem3;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof CompatSubMenu)) {
            return subMenu;
        }
        CompatSubMenu compatSubMenu = (CompatSubMenu) subMenu;
        if (this.subMenuCache == null) {
            this.subMenuCache = new CacheMap<>();
        }
        // Same lookup as for items, in a separate cache keyed by the compat submenu.
        SubMenu subMenu3 = this.subMenuCache.getOrDefault(compatSubMenu, null);
        if (subMenu3 == null) {
            SubMenuWrapper wrapper = new SubMenuWrapper(this.context, compatSubMenu);
            this.subMenuCache.put(compatSubMenu, wrapper);
            return wrapper;
        }
        return subMenu3;
    }
}
