/*
 * A FrameLayout in a host's overlay that accepts children only while attached, and removes itself
 * from the overlay and clears the host's ghost_view_holder tag once its last child leaves.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class GhostViewHolder extends FrameLayout {

    public boolean attached;
    public ViewGroup host;
    public static final int DEFAULT_VALUE = 0;

    public GhostViewHolder(Context context) {
        super(context);
    }

    /**
     * Adds the view's ancestors root first, then the view: for C inside B inside A the list gets
     * A, B, C; the climb stops at the first parent that is not a ViewGroup.
     */
    public static void collectViewChain(View view, ArrayList<View> out) {
        ViewParent parent = view.getParent();

        if (parent instanceof ViewGroup) {
            collectViewChain((View) parent, out);
        }

        out.add(view);
    }

    @Override
    public void onViewAdded(View child) {
        if (!attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        } else {
            super.onViewAdded(child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);

        // True whether the removed child is still counted or already gone, so the holder detaches
        // when its last child leaves; host must be set by then.
        if ((getChildCount() == 1 && getChildAt(0) == child) || getChildCount() == 0) {
            host.setTag(TransitionResourceIds.ghost_view_holder, null);
            host.getOverlay().remove(this);
            attached = false;
        }
    }

    public static final class Api21Impl {
        public static float getZ(View view) {
            return view.getZ();
        }
    }
}
