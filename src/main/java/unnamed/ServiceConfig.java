/*
 * Bundles an executor, a client helper, a store and a task runner into one immutable object whose
 * four final fields are set once by the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceConfig {
    public final Executor executor;
    public final ClientHelper clientHelper;
    public final Store store;
    public final TaskRunner logger;

    public ServiceConfig(Executor executor, ClientHelper clientHelper, Store store, TaskRunner logger) {
        this.executor = executor;
        this.clientHelper = clientHelper;
        this.store = store;
        this.logger = logger;
    }
}
