/*
 * Routes balancing-state updates from one child load balancer to its graceful-switch owner, which
 * buffers them, forwards them or swaps the pending child in; every other helper call goes to the
 * owner's helper through delegate().
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ChildLbHelper extends ForwardingLoadBalancerHelper {
    /**
     * Must be set to the child this helper serves; an update whose child is neither the owner's
     * pending nor its active balancer is dropped.
     */
    public LoadBalancer currentLb;
    public final GracefulSwitchLoadBalancer owner;

    public ChildLbHelper(GracefulSwitchLoadBalancer owner) {
        this.owner = owner;
    }

    @Override
    public final void updateBalancingState(ConnectivityState newState, LoadBalancer.SubchannelPicker newPicker) {
        LoadBalancer lb = this.currentLb;
        GracefulSwitchLoadBalancer parent = this.owner;
        // A pending child's state and picker are only stored; they become visible once it reports
        // READY and the owner swaps it in.
        if (lb == parent.pendingLb) {
            Preconditions.checkState(parent.currentLbIsReady, "there's pending lb while current lb has been out of READY");
            parent.pendingState = newState;
            parent.pendingPicker = newPicker;
            if (newState == ConnectivityState.READY) {
                parent.swap();
            }
        } else if (lb == parent.activeLb) {
            boolean ready = false;
            if (newState == ConnectivityState.READY) {
                ready = true;
            }
            parent.currentLbIsReady = ready;
            // The active child passes its state on while READY, or while the pending slot holds
            // defaultBalancer; once it leaves READY with any other pending child waiting, the
            // owner swaps at once.
            if (ready || parent.pendingLb == parent.defaultBalancer) {
                parent.helper.updateBalancingState(newState, newPicker);
            } else {
                parent.swap();
            }
        }
    }

    @Override
    public final LoadBalancer.Helper delegate() {
        return this.owner.helper;
    }
}
