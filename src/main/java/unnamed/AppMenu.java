package unnamed;

import android.view.Menu;

/**
 * An abstraction for Menus based on Android framework {@link Menu}.
 */
public interface AppMenu extends Menu {}
