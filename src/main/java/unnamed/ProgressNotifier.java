/*
 * Forwards a request's progress to its listener when that listener implements RequestKey.Progress,
 * either directly or by posting to a handler. Callers update currentProgress and progressStep and
 * then call dispatchProgress. A notification fires only when progress has moved past the last
 * value that was notified.
 */
package unnamed;

import android.os.Handler;

public final class ProgressNotifier {
    public final Handler handler;
    public final RequestKey progressSource;
    public long currentProgress;
    public long lastNotifiedProgress;
    public long progressStep;
    public final long initialValue;

    public ProgressNotifier(Handler handler, RequestKey progressSource) {
        this.handler = handler;
        this.progressSource = progressSource;
        MetricsRegistry registry = MetricsRegistry.INSTANCE;
        Checks.ensureInitialized();
        // Checks.ensureInitialized runs before the registry counter is read, and that reading is
        // kept as initialValue.
        this.initialValue = MetricsRegistry.counter.get();
    }

    public final void dispatchProgress() {
        long current = this.currentProgress;
        if (current > this.lastNotifiedProgress) {
            RequestKey.Listener listener = this.progressSource.listener;
            long step = this.progressStep;
            // With a step of zero, or with a listener that lacks progress support,
            // lastNotifiedProgress stays unchanged, so a later call can still notify for the same
            // progress.
            if (step > 0L && listener instanceof RequestKey.Progress) {
                if (this.handler == null) {
                    ((RequestKey.Progress) listener).notifyProgress();
                } else {
                    // The posted runnable receives the value read at the start of the call, so
                    // later updates do not change what it reports.
                    this.handler.post(new runnableInit(listener, current, step));
                }
                this.lastNotifiedProgress = this.currentProgress;
            }
        }
    }
}
