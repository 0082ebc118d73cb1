package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewLayoutUtils {
    /**
     * One static instance shared by all callers: match-parent in both directions, with margins set
     * to zero in the static block.
     */
    public static final ViewGroup.MarginLayoutParams NO_MARGIN_PARAMS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Searches depth-first and returns true as soon as any ViewGroup in the subtree has a
     * LayoutTransition that is changing layout. A view that is not a ViewGroup, and a tree with no
     * such transition, gives false.
     */
    public static boolean isChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vG = (ViewGroup)view;
            LayoutTransition lT = vG.getLayoutTransition();
            if (lT != null && lT.isChangingLayout()) {
                return true;
            }

            int cC = vG.getChildCount();
            for(int i = 0; i < cC; ++i) {
                if (isChangingLayout(vG.getChildAt(i))) {
                    return true;
                }
            }
        }

        return false;
    }

    static {
        NO_MARGIN_PARAMS.setMargins(0, 0, 0, 0);
    }
}
