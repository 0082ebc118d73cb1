package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ReceiverRegistration {
    public RegisteredReceiver receiver;
    public ReceiverListener listener;
    /**
     * A weak reference so this holder does not keep the context alive; once collected,
     * unregistering is skipped.
     */
    public final WeakReference<Context> __context;

    public ReceiverRegistration(Context context) {
        super();
        this.__context = new WeakReference<Context>(context);
    }

    public final void unregisterReceiver() {
        if (receiver != null) {
            try {
                Context context = __context.get();
                if (context != null) {
                    context.unregisterReceiver(receiver);
                }
            } catch (Exception e) {
                // Unregistering is best effort; failures are ignored.
            }

            // Cleared even when unregistering failed or the context was gone, so later calls do
            // nothing.
            receiver = null;
        }
    }
}
