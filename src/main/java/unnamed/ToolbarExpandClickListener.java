/*
 * Click listener that reports a toolbar tap as the selection of a menu item built once from the
 * toolbar's context and title. The window callback receives it with panel id 0, but only when a
 * callback exists and the menu has been prepared.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class ToolbarExpandClickListener implements View.OnClickListener {

    public ToolbarExpandClickListener(androidx.appcompat.widget.ToolbarWidgetWrapper wrapper) {
        this.toolbarWrapper = wrapper;
        this.expandedItem = new ExpandedMenuItem(toolbarWrapper.mToolbar.getContext(), toolbarWrapper.mTitle);
    }

    @Override
    public void onClick(View v) {
        Window.Callback callback = toolbarWrapper.mWindowCallback;
        if (callback != null && toolbarWrapper.mMenuPrepared) {
            callback.onMenuItemSelected(0, this.expandedItem);
        }

    }
    public final androidx.appcompat.widget.ToolbarWidgetWrapper toolbarWrapper;
    public final ExpandedMenuItem expandedItem;
}
