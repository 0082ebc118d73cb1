/*
 * Builder base whose build and toString cast this to ForwardingBuilder and use its delegate, so
 * every subclass must be a ForwardingBuilder or those calls throw ClassCastException.
 */
package unnamed;

import com.google.common.base.MoreObjects;

public abstract class DelegatingBase<T extends AbstractBuilder<T>> extends AbstractBuilder<T> {
    public final int maxMessageSize;

    public DelegatingBase() {
        // 4 MiB
        maxMessageSize = 4194304;
    }

    @Override
    public final Query2 build() {
        return ((ForwardingBuilder) this).delegate.build();
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper((Object) this).add("delegate", ((ForwardingBuilder) this).delegate).toString();
    }
}
