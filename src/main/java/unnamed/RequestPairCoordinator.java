/*
 * Drives a primary and a fallback Glide request as one Request, with all state guarded by a lock
 * supplied by the caller: currentState follows the primary and previousState the fallback. begin
 * starts the fallback, then the primary. A primary success sets SUCCESS, notifies the parent and
 * clears an unfinished fallback, while fallback results only update previousState. The can* checks
 * consult the parent first when there is one and then favour the primary. Both requests must be
 * assigned before begin, clear, pause or isAnyResourceSet, which call them without null checks.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.RequestCoordinator.RequestState;

public final class RequestPairCoordinator implements RequestCoordinator, Request {

    public final RequestCoordinator parent;
    public volatile Request primaryRequest;
    public volatile Request fallbackRequest;
    /**
     * Monitor that every state-changing method synchronizes on; the caller passes it in.
     */
    public final Object lock;
    /**
     * Both start CLEARED, and clear resets them there.
     */
    public RequestState currentState, previousState;
    /**
     * Set only for the duration of begin and reset in its finally block.
     */
    public boolean isBegun;

    public RequestPairCoordinator(Object lock, RequestCoordinator node) {
        this.currentState = RequestState.CLEARED;
        this.previousState = RequestState.CLEARED;
        this.lock = lock;
        this.parent = node;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean isAnyResourceSet;
        synchronized (this.lock) {
            isAnyResourceSet = this.fallbackRequest.isAnyResourceSet() || this.primaryRequest.isAnyResourceSet();
        }
        return isAnyResourceSet;
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        boolean z = false;
        if (request instanceof RequestPairCoordinator) {
            RequestPairCoordinator requestPairCoordinator = (RequestPairCoordinator) request;
            // Equivalent only if both slots match pairwise: null with null, otherwise through the
            // child's isEquivalentTo.
            if (this.primaryRequest == null ? requestPairCoordinator.primaryRequest == null : this.primaryRequest.isEquivalentTo(requestPairCoordinator.primaryRequest)) {
                if (this.fallbackRequest == null ? requestPairCoordinator.fallbackRequest == null : this.fallbackRequest.isEquivalentTo(requestPairCoordinator.fallbackRequest)) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // A failure of any request other than the primary is only recorded in previousState
            // and is not passed to the parent.
            if (!request.equals(this.primaryRequest)) {
                this.previousState = RequestState.FAILED;
                return;
            }
            this.currentState = RequestState.FAILED;
            if (this.parent != null) {
                this.parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.isBegun = false;
            this.currentState = RequestState.CLEARED;
            this.previousState = RequestState.CLEARED;
            this.fallbackRequest.clear();
            this.primaryRequest.clear();
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // Any caller other than the fallback counts as primary success; the fallback is then
            // cleared unless it has already completed.
            if (!request.equals(this.fallbackRequest)) {
                this.currentState = RequestState.SUCCESS;
                if (this.parent != null) {
                    this.parent.onRequestSuccess(this);
                }
                if (!this.previousState.isComplete()) {
                    this.fallbackRequest.clear();
                }
                return;
            }
            this.previousState = RequestState.SUCCESS;
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator requestCoordinator;
        synchronized (this.lock) {
            // Walks up the parents, so nested coordinators report the topmost one.
            if (this.parent != null) {
                requestCoordinator = this.parent.getRoot();
            } else {
                requestCoordinator = this;
            }
        }
        return requestCoordinator;
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean z;
        synchronized (this.lock) {
            // Only the primary may set an image, and not while paused; if the fallback asks, it
            // gets false.
            z = (this.parent == null || this.parent.canSetImage(this)) && request.equals(this.primaryRequest) && this.currentState != RequestState.PAUSED;
        }
        return z;
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean z;
        synchronized (this.lock) {
            // Clearing is reported for the primary only, and only once neither child holds a
            // resource.
            z = (this.parent == null || this.parent.canNotifyCleared(this)) && request.equals(this.primaryRequest) && !this.isAnyResourceSet();
        }
        return z;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean z;
        synchronized (this.lock) {
            // Non-primary requests may report status only until the primary reaches SUCCESS.
            z = (this.parent == null || this.parent.canNotifyStatusChanged(this)) && (request.equals(this.primaryRequest) || this.currentState != RequestState.SUCCESS);
        }
        return z;
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.currentState == RequestState.CLEARED;
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.currentState == RequestState.RUNNING;
        }
        return z;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            this.isBegun = true;
            try {
                // After clear both states are CLEARED, so both children begin; a second begin
                // while the fallback is RUNNING skips it.
                if (!(this.currentState == RequestState.SUCCESS || this.previousState == RequestState.RUNNING)) {
                    this.previousState = RequestState.RUNNING;
                    this.fallbackRequest.begin();
                }
                // isBegun is true at this point, so the primary starts unless it is already
                // RUNNING.
                if (this.isBegun && this.currentState != RequestState.RUNNING) {
                    this.currentState = RequestState.RUNNING;
                    this.primaryRequest.begin();
                }
            } finally {
                this.isBegun = false;
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.currentState == RequestState.SUCCESS;
        }
        return z;
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only unfinished children are marked PAUSED and paused; completed ones keep their
            // state.
            if (!this.previousState.isComplete()) {
                this.previousState = RequestState.PAUSED;
                this.fallbackRequest.pause();
            }
            if (!this.currentState.isComplete()) {
                this.currentState = RequestState.PAUSED;
                this.primaryRequest.pause();
            }
        }
    }
}
