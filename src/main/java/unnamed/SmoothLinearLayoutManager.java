/*
 * LinearLayoutManager variant whose A0 override builds a PositionSmoothScroller for the
 * RecyclerView's context, sets its targetPosition to the requested position and passes it to B0.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(int orientation) {
        super(orientation);
    }

    @Override
    public final void A0(RecyclerView recyclerView, int position) {
        PositionSmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.targetPosition = position;
        B0(smoothScroller);
    }
}
