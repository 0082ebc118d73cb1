/*
 * Field filter that skips a field only when its serialization annotation is present with
 * serialize() false; fields without the annotation are kept, and reset does nothing.
 */
package unnamed;

public final class UnserializedChecker
implements FieldFilter {
    @Override
    public final boolean shouldSkip(TransactionStats transactionStats) {
        SerializationPolicy policy = (SerializationPolicy)transactionStats.getSerializationAnnotation();
        if (policy != null && !policy.serialize()) {
            return true;
        }
        return false;
    }

    @Override
    public final void reset() {
    }
}
