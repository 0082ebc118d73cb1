package unnamed;

import java.util.function.Consumer;

/**
 * A channel of app events: post hands each event to the listener that the open page set (the
 * latest one; none before a page opens).
 */
public final class EventChannel<T> {
    private volatile Consumer<T> listener;

    public void setListener(Consumer<T> listener) {
        this.listener = listener;
    }

    public void post(T event) {
        Consumer<T> current = listener;
        if (current != null) {
            current.accept(event);
        }
    }
}
