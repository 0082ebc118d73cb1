/*
 * Runs one of two jobs, chosen by which constructor built the task: mode 0 binds to a service
 * through a ConnectionManager, and mode 1 sends an update-info request through a
 * ServiceConnector's bound service. The target and argument fields are typed Object and cast
 * differently in each mode, so each mode depends on its own constructor having stored the matching
 * types.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BindServiceTask extends BaseTask {
    public final Object argument;
    public final TaskCompletionSource completer;
    public final Object target;
    public final int mode;

    public BindServiceTask(ConnectionManager obj, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, BaseTask baseTask) {
        super(taskCompletionSource);
        this.mode = 0;
        this.target = obj;
        this.completer = taskCompletionSource2;
        this.argument = baseTask;
    }

    @Override // unnamed.BaseTask
    public final void execute() {
        switch (this.mode) {
            case 0:
                // Holding the manager's lock makes registering the pending completion, counting
                // the bind and connecting a single step for any other thread that uses the same
                // lock.
                synchronized (((ConnectionManager) this.target).lock) {
                    ConnectionManager connectionManager = (ConnectionManager) this.target;
                    TaskCompletionSource taskCompletionSource = this.completer;
                    connectionManager.pendingCompletions.add(taskCompletionSource);
                    taskCompletionSource.getTask().addOnCompleteListener(new TaskCleanupListener(connectionManager, taskCompletionSource));
                    // getAndIncrement returns the old count, so 0 marks the first bind. A later
                    // bind only adds a log line, and connect still runs either way.
                    if (((ConnectionManager) this.target).bindCount.getAndIncrement() > 0) {
                        ((ConnectionManager) this.target).logger.info("Already connected to the service.");
                    }
                    ConnectionManager.connect((ConnectionManager) this.target, (BaseTask) this.argument);
                }
                return;
            default:
                TaskCompletionSource completionSource = this.completer;
                Object target = this.target;
                Object possibleInterfaceToken = this.argument;
                try {
                    ((RemoteServiceInterface) ((ServiceConnector) target).connection.service).requestUpdateInfo(((ServiceConnector) target).clientId, ServiceConnector.createRequestArgs((ServiceConnector) target, (String) possibleInterfaceToken), new UpdateInfoCallback((ServiceConnector) target, completionSource, (String) possibleInterfaceToken));
                } catch (RemoteException e) {
                    ServiceConnector.logger.error(e, "requestUpdateInfo(%s)", (String) possibleInterfaceToken);
                    // The failure reaches the caller through the client completer as a
                    // RuntimeException wrapping the RemoteException. trySetException leaves an
                    // already finished task untouched.
                    completionSource.trySetException(new RuntimeException(e));
                }
                return;
        }
    }

    public BindServiceTask(TaskCompletionSource completionSource, TaskCompletionSource clientCompleter, ServiceConnector serviceConnection, String possibleInterfaceToken) {
        super(completionSource);
        this.mode = 1;
        this.target = serviceConnection;
        this.argument = possibleInterfaceToken;
        this.completer = clientCompleter;
    }
}
