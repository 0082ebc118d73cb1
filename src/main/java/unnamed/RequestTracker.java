/*
 * Tracks image load requests. Every known request sits in a weak-keyed set, so requests that
 * nothing else references drop out. A request restarted while paused also waits in a strongly held
 * pending set until it is begun later. Removing a request clears it when it was found in either
 * set.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    public boolean paused;
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * These strong references keep paused requests alive until they are begun again.
     */
    public final HashSet pendingRequests = new HashSet<>();

    public final boolean remove(Request request) {
        boolean remove = true;
        if (request == null) {
            // A null request counts as removed, so callers need no null check.
            return true;
        }
        boolean remove2 = this.requests.remove(request);
        if (!this.pendingRequests.remove(request) && !remove2) {
            remove = false;
        }
        if (remove) {
            request.clear();
        }
        return remove;
    }

    public final void restartRequests() {
        // Iterating over a snapshot lets clear and begin change the tracked set during the loop.
        for (Request request : (ArrayList<Request>) Util.getSnapshot(this.requests)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!this.paused) {
                    request.begin();
                } else {
                    this.pendingRequests.add(request);
                }
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{numRequests=");
        sb.append(this.requests.size());
        sb.append(", isPaused=");
        sb.append(this.paused);
        sb.append("}");
        return sb.toString();
    }
}
