/*
 * Gson exclusion rule that drops a field only when its @Expose sets deserialize to false.
 * Unannotated fields and every class are kept.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

public final class SkipFieldStrategy
        implements ExclusionStrategy {
    @Override
    public final boolean shouldSkipField(FieldAttributes transactionStats) {
        Expose expose = transactionStats.getAnnotation(Expose.class);
        // Example: @Expose(serialize = false) leaves deserialize true, so such a field is kept.
        return (expose != null && !expose.deserialize());
    }

    @Override
    public final boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
