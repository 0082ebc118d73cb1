package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunction<T> {

    /**
     * Returns a plain Object. T does not appear in the signature.
     */
    Object load(DataMigrationRunner runner, Continuation continuation);
}
