package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Menu;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {

    public final ActionMenuView menuView;
    public final int menuMode;
    public final boolean visible;
    public final BottomAppBar bottomAppBar;
    public boolean cancelled;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar, ActionMenuView menuView, int menuMode, boolean visible) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.menuMode = menuMode;
        this.visible = visible;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancelled animation skips all of the end-of-animation work below.
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            BottomAppBar bar = bottomAppBar;
            int pendingMenu = bar.n0;
            boolean hadPendingMenu;
            // Whether n0 was non-zero is recorded before it is cleared, because the call to K
            // needs that result.
            if (pendingMenu != 0) {
                hadPendingMenu = true;
            } else {
                hadPendingMenu = false;
            }

            if (pendingMenu != 0) {
                // n0 is zeroed before the menu is rebuilt, so a later end event does not rebuild
                // it again.
                bar.n0 = 0;
                Menu menu = bar.getMenu();
                menu.clear();
                bar.m(pendingMenu);
            }

            bar.K(menuView, menuMode, visible, hadPendingMenu);
        }
    }

}
