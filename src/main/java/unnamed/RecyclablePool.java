/*
 * Base for pools whose queue field holds one of three things, set by the constructor: a bounded
 * ArrayDeque, an identity set of active objects, or a plain string. release works only with the
 * deque and markActive only with the set; any other shape throws ClassCastException.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Queue;
import java.util.Set;

public abstract class RecyclablePool {
    public final Object queue;

    public abstract float sizeOf(Object obj);

    public abstract void onFirstActive();

    public abstract void onLastInactive();

    public abstract void setWeight(Object obj, float f);

    // Mode 2 tracks an identity set; any other mode a bounded queue.
    public RecyclablePool(int i) {

        if (i != 2) {
            char[] cArr = BitmapUtil.charTable;
            this.queue = new ArrayDeque(20);
            return;
        }
        this.queue = Collections.newSetFromMap(new IdentityHashMap());
    }

    public RecyclablePool(String str) {
        this.queue = str;
    }

    public final void release(Recyclable recyclable) {
        // Holds at most 20 entries; extras are dropped.
        if (((Queue) this.queue).size() < 20) {
            ((Queue) this.queue).offer(recyclable);
        }
    }

    public final void markActive(Object obj, boolean z) {
        Set set = (Set) this.queue;
        // Size is read before the change, so onFirstActive fires only when the set was empty, and
        // onLastInactive only when the sole member is removed.
        int size = set.size();
        if (z) {
            set.add(obj);
            if (size == 0) {
                onFirstActive();
                return;
            }
            return;
        }
        if (set.remove(obj) && size == 1) {
            onLastInactive();
        }
    }
}
