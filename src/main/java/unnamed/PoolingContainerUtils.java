/*
 * Releases the pooling-container listeners of every view in a sequence built for a view, keeping
 * each view's listener holder in a view tag. The two tag keys are R ids.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class PoolingContainerUtils {
    public static final int poolingContainerListenerHolderTagKey = R.id.pooling_container_listener_holder_tag;
    public static final int isPoolingContainerTagKey = R.id.is_pooling_container_tag;

    /**
     * Calls, from the last added to the first, the pooling container listeners held
     * by every view that the sequence built for the given view yields.
     */
    public static final void notifyPoolingContainerListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewTreeProducer producer = new ViewTreeProducer(view, null);
        SequenceBuilderIterator iterator = new SequenceBuilderIterator<>();
        iterator.nextStep = PlaceholderUtil.createCoroutine(producer, iterator, iterator);
        while (iterator.hasNext()) {
            View currentView = (View) iterator.next();
            PoolingContainerListenerHolder tag = (PoolingContainerListenerHolder) currentView.getTag(poolingContainerListenerHolderTagKey);
            // A view without a holder gets an empty one stored in its tag, so nothing is released
            // for it now but later calls find a holder.
            if (tag == null) {
                tag = new PoolingContainerListenerHolder();
                currentView.setTag(poolingContainerListenerHolderTagKey, tag);
            }

            ArrayList list = tag.listeners;
            // Counts down from PlaceholderUtil.lastIndex while the index stays above -1. With
            // three listeners and lastIndex 2, onRelease runs for 2, then 1, then 0.
            for (int index = PlaceholderUtil.lastIndex(list); index > -1; index--) {
                ((PoolingContainerListener) list.get(index)).onRelease();
            }
        }
    }
}
