/*
 * Observable holder that recomputes a database query on a background executor, with atomic flags
 * for invalidation, an in-progress computation and refresh state. Activation (e) adds this
 * instance to the tracker's live-data set. It then submits the refresh task to the query executor,
 * or to the transaction executor when inTransaction is set. Deactivation (f) removes the instance
 * from that set.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueryLiveData<T> extends ResultHolder<T> {
    public static final int INITIAL_VERSION = 0;
    public final AppDatabase2 database;
    public final Callable<T> computeFunction;
    public final AtomicBoolean computing;
    public final DispatchRunnable2 invalidationRunnable;
    public final boolean inTransaction;
    public final AtomicBoolean invalid;
    public final ObserverWrapper observer;
    public final AtomicBoolean refreshing;
    public final RefreshTask refreshRunnable;
    public final ObserverRegistry2 tracker;

    public QueryLiveData(AppDatabase2 database, ObserverRegistry2 tracker, Callable computeFunction, String[] tableNames) {
        m51.e(database, "database");
        this.database = database;
        this.tracker = tracker;
        // Final and set to false in the only constructor, so e always takes the query-executor
        // branch.
        this.inTransaction = false;
        this.computeFunction = computeFunction;
        this.observer = new ObserverWrapper(tableNames, (QueryLiveData<Object>) this);
        this.invalid = new AtomicBoolean(true);
        this.computing = new AtomicBoolean(false);
        this.refreshing = new AtomicBoolean(false);
        this.refreshRunnable = new RefreshTask(this, 9);
        this.invalidationRunnable = new DispatchRunnable2(this, 8);
    }

    @Override
    public final void e() {
        ((Set) this.tracker.liveDataSet).add(this);
        boolean inTransaction = this.inTransaction;
        AppDatabase2 appDatabase = this.database;
        if (inTransaction) {
            Executor executor = appDatabase.internalTransactionExecutor;
            if (executor == null) {
                // A missing executor is reported through m51.j. The throw null after it ends the
                // method abruptly even if that call returns.
                m51.j("internalTransactionExecutor");
                throw null;
            }
            executor.execute(this.refreshRunnable);
            return;
        }
        Executor executor2 = appDatabase.internalQueryExecutor;
        if (executor2 == null) {
            m51.j("internalQueryExecutor");
            throw null;
        }
        executor2.execute(this.refreshRunnable);
    }

    @Override
    public final void f() {
        ObserverRegistry2 observerRegistry2 = this.tracker;
        observerRegistry2.getClass();
        ((Set) observerRegistry2.liveDataSet).remove(this);
    }
}
