/*
 * Holds the state of a suspended updateData call between resumptions in Kotlin's coroutine state
 * machine. Local values that must survive a suspension are stored in its fields, and label records
 * which suspension point to resume from.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore$readAndInit$api$1", f = "SingleProcessDataStore.kt", l = {503, 337, 339}, m = "updateData")
public final class UpdateDataContinuation extends ContinuationImpl {
    public Object currentData;
    public Object transform;
    public Object lockState;
    public ObjectRef handle;
    public PreferenceDataStoreSource store;
    public Object result;
    public int label;
    public final DataStoreUpdater owner;

    public UpdateDataContinuation(DataStoreUpdater dataStoreUpdater, Continuation<? super UpdateDataContinuation> continuation) {
                super((Continuation) continuation);
        owner = dataStoreUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the resumed call produced, so updateData can read it when it continues.
        result = obj;
        // Setting the sign bit marks this as a resumption, so updateData reuses this continuation
        // and clears the bit before it dispatches on label.
        label |= Integer.MIN_VALUE;
        return owner.updateData(null, this);
    }
}
