/*
 * A one-argument Kotlin lambda (arity 1 is passed to Lambda) that holds a DataOwnerUploadService.
 * invoke casts its argument to StorageMetadata, so any other non-null type throws
 * ClassCastException before tokenSink is touched.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.google.firebase.storage.StorageMetadata;

public final class MetadataCallback extends Lambda implements ResultFunction {
    public final DataOwnerUploadService tokenSink;

    public MetadataCallback(DataOwnerUploadService tokenSink) {
        super(1);
        this.tokenSink = tokenSink;
    }

    @Override
    public final Object invoke(Object obj) {
        StorageMetadata storageMetadata = (StorageMetadata) obj;
        // getClass() throws NullPointerException when tokenSink is null. The result is always
        // Unit.INSTANCE.
        this.tokenSink.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
