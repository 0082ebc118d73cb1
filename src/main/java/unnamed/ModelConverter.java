/*
 * Declares a two-way conversion: a BackendRequest goes in and a BackendResponseValue comes out,
 * and an EventInternal is mapped to another EventInternal.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;

public interface ModelConverter {

    BackendResponseValue transformInput(BackendRequest backendRequest);

    EventInternal transformOutput(EventInternal logEntry);

}
