/*
 * Runs one queued connection step while holding the manager's lock. It registers a pending
 * completion source, increments the shared connection count and hands the wrapped task to the
 * manager.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends Task2 {
    public final ServiceConnection2 manager;
    public final TaskCompletionSource taskSource;
    public final Task2 task;

    public ConnectTask(ServiceConnection2 serviceConnection, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, Task2 task) {
        // The first completion source goes to the base task. The second is the one tracked in the
        // manager's pending list.
        super(taskCompletionSource);
        this.manager = serviceConnection;
        this.taskSource = taskCompletionSource2;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.manager.lock) {
            ServiceConnection2 manager = this.manager;
            TaskCompletionSource pendingTask = this.taskSource;
            manager.pendingTasks.add(pendingTask);
            // The source is added to pendingTasks and given its completion listener inside the
            // same synchronized block. Any code that also locks on manager.lock therefore never
            // sees it half-registered.
            pendingTask.getTask().addOnCompleteListener(new TaskCompleteListener(manager, pendingTask));
            // getAndIncrement returns the count before the increment. An old value of 0 becomes 1
            // and logs nothing; an old value of 1 or more logs the message and still runs the
            // task.
            if (this.manager.connectionCount.getAndIncrement() > 0) {
                this.manager.logger.log("Already connected to the service.");
            }
            ServiceConnection2.runTask(this.manager, this.task);
        }
    }
}
