package unnamed;

import kotlin.jvm.internal.Lambda;
import com.google.firebase.storage.StorageMetadata;

public final class MetadataCallback extends Lambda implements ResultFunction {
    public final TokenSink tokenSink;

    public MetadataCallback(TokenSink tokenSink) {
        super(1);
        this.tokenSink = tokenSink;
    }

    @Override
    public final Object invoke(Object obj) {
        StorageMetadata storageMetadata = (StorageMetadata) obj;
        // getClass() throws NullPointerException when tokenSink is null. The result is always
        // UnitResult.INSTANCE.
        this.tokenSink.getClass();
        return UnitResult.INSTANCE;
    }
}
