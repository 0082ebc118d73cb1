/*
 * Base for RxJava subscriptions that route isUnsubscribed and unsubscribe to an owned
 * SubscriptionList, releasing everything added to it together; subclasses supply onNext and
 * onError.
 */
package unnamed;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

public abstract class ObservableSubscriber<T> implements Subscription {
    public final SubscriptionList subscription = new SubscriptionList();

    @Override
    public final boolean isUnsubscribed() {
        return this.subscription.isUnsubscribed();
    }

    @Override
    public final void unsubscribe() {
        this.subscription.unsubscribe();
    }

    public abstract void onError(Throwable error);

    public abstract void onNext(T value);
}
