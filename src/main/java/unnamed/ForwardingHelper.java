/*
 * Passes each call straight to the delegate given at construction. Subclasses may override
 * getName, refresh and handleUpdate to change behaviour, while shutdown, createSubchannel and
 * toString are final and always forward unchanged.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * An implementation of {@link LoadBalancerHelper} that passes through all methods to a delegate.
 */
public abstract class ForwardingHelper extends LoadBalancerHelper {
    public final LoadBalancerHelper delegate;

    public ForwardingHelper(LoadBalancerHelper delegate) {
        // Guava throws NullPointerException with this message, so a helper can never exist without
        // a delegate.
        Preconditions.checkNotNull(delegate, "delegate can not be null");
        this.delegate = delegate;
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    @Deprecated
    public final void createSubchannel(CreateSubchannelArgs args) {
        delegate.createSubchannel(args);
    }

    @Override
    public void refresh() {
        delegate.refresh();
    }

    @Override
    public void handleUpdate(LoadBalancerHelper.UpdateArgs args) {
        delegate.handleUpdate(args);
    }

    @Override
    public final String toString() {
        // Prints as the class name with the delegate's own string, which makes wrapped chains
        // readable in logs.
        return MoreObjects.toStringHelper(this).add("delegate", delegate).toString();
    }

}
