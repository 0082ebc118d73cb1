/*
 * When an animation ends, calls closeDrawer on the drawer layout with the stored drawer view and false. It
 * then sets the layout's scrim color to a fixed value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerCloseListener extends AnimatorListenerAdapter {
    public final DrawerLayout drawerLayout;
    public final View drawerView;

    public DrawerCloseListener(DrawerLayout drawerLayout, View drawerView) {
        this.drawerLayout = drawerLayout;
        this.drawerView = drawerView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.drawerLayout.closeDrawer(this.drawerView, false);
        // This runs after every animation that uses this listener, so a scrim color set during the
        // animation does not remain afterwards.
        this.drawerLayout.setScrimColor(-1728053248);
    }
}
