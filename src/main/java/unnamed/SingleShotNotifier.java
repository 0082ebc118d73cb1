package unnamed;

/**
 * Fires the listener once; a listener set after firing is called right away.
 * Setting a listener waits while a firing is in progress.
 */
@Deprecated
public final class SingleShotNotifier {
    public Callback2 listener;
    public boolean fired ;
    public boolean busy;

    /**
     * Only the first call does anything. The listener runs outside the lock, and busy is cleared
     * in finally, so a throwing listener still wakes waiters.
     */
    public final void fire() {
        Callback2 myListener;
        synchronized (SingleShotNotifier.this) {
            if (fired) {
                return;
            }

            fired = true;
            busy = true;
            myListener = listener;
        }

        if (myListener != null) {
            try {
                myListener.invoke();
            } finally {
                synchronized (SingleShotNotifier.this) {
                    busy = false;
                    notifyAll();
                }
            }
        } else {
            synchronized (SingleShotNotifier.this) {
                busy = false;
                notifyAll();
            }
        }
    }

    /**
     * Waits while a firing is in progress; interrupts are ignored. Calling this from inside the
     * listener waits forever. Setting the same listener again never re-invokes it.
     */
    public final void setListener(Callback2 newListener) {
        boolean callListener;
        synchronized (SingleShotNotifier.this) {
            while (busy) { // lock is busy, need to wait
                try {
                    SingleShotNotifier.this.wait();
                } catch (InterruptedException e) {}
            }
            if (listener == newListener) {
                return; // nothing to do, already set
            } else {
                listener = newListener; // setting a new listener
                callListener = fired; // and need to call it if we've already fired
            }
        }

        if (callListener) {
            newListener.invoke();
        }
    }

    public interface Callback2 {
        void invoke();
    }
}
