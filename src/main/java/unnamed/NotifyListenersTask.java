package unnamed;

import java.util.ArrayList;

/**
 * Delivers one change event to every listener registered at the moment run starts.
 */
public final class NotifyListenersTask implements Runnable {
    public final ChangeEvent event;
    public final ChangeListenerRegistry subject;

    public NotifyListenersTask(ChangeListenerRegistry changeListenerRegistry, ChangeEvent changeEvent) {
        this.subject = changeListenerRegistry;
        this.event = changeEvent;
    }

    @Override
    public final void run() {
        // Iterate over a copy so listeners may change the registry while being notified
        for (Object listener : new ArrayList(this.subject.listeners)) {
            ((ChangeListener) listener).onChange(this.event);
        }
    }
}
