/*
 * Animator listener that, when its animation ends, calls setExpanded(false) on the host of the
 * held ExpandableView.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideOnAnimationEnd extends AnimatorListenerAdapter {
    public final ExpandableView expandableView;

    public HideOnAnimationEnd(ExpandableView expandableView) {
        this.expandableView = expandableView;
    }

    /**
     * Animator calls this after a cancel as well, so the host collapses in that case too.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.expandableView.host.setExpanded(false);
    }
}
