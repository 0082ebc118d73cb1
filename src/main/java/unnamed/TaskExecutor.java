/*
 * Process-wide singleton that checks whether the caller is on the Android main thread and posts
 * work to it through a handler built on first post.
 */
package unnamed;

import android.os.Looper;

public final class TaskExecutor extends TransitionBase {
    /**
     * volatile lets the unsynchronized first read in getInstance see a fully built instance
     * created inside the double-checked lock.
     */
    public static volatile TaskExecutor instance = null;
    public static final IoExecutor ioExecutor = new IoExecutor(0);
    public final MainHandlerHolder delegate = new MainHandlerHolder();

    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        this.delegate.getClass();
        // True only when called on the thread that owns the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable runnable) {
        MainHandlerHolder holder = this.delegate;
        // the main-thread handler is created lazily under the holder's lock
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        // Handler.post queues the runnable on the main looper, so it runs later even when this is
        // called from the main thread.
        holder.mainHandler.post(runnable);
    }
}
