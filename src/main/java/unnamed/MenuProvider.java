/*
 * Declares four menu callbacks: creating with an inflater, preparing, handling a selected item
 * with a boolean result, and closing.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuProvider {
    void onCreateMenu(Menu paramMenu, MenuInflater paramMenuInflater);

    void onPrepareMenu(Menu paramMenu);

    boolean onMenuItemSelected(MenuItem paramMenuItem);

    void onMenuClosed(Menu paramMenu);
}
