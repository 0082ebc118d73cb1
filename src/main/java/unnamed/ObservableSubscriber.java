package unnamed;

/**
 * Subscriber whose unsubscription state is held in its own subscription group; subclasses handle
 * values and errors.
 */
public abstract class ObservableSubscriber<T> implements SubscriptionHandle {
    public final SubscriptionGroup subscription = new SubscriptionGroup();

    @Override
    public final boolean isUnsubscribed() {
        return this.subscription.unsubscribed;
    }

    @Override
    public final void unsubscribe() {
        this.subscription.unsubscribe();
    }

    public abstract void onError(Throwable error);

    public abstract void onNext(T value);
}
