package unnamed;

import com.google.common.base.MoreObjects;

/**
 * Forwards every callback to delegate(). The methods are final, so a subclass only chooses the
 * target, and delegate() is asked again on each call.
 */
public abstract class DelegatingListener implements ResultEmitter {
    @Override
    public final void onComplete() {
        delegate().onComplete();
    }

    @Override
    public final void onData(final CallMetadata metadata) {
        delegate().onData(metadata);
    }

    protected abstract ResultEmitter delegate();

    @Override
    public final void onEvent(final StreamCallbacks.Reader reader) {
        delegate().onEvent(reader);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", this.delegate()).toString();
    }
}
