/*
 * Holds the limits of an event store as an immutable value: its maximum size, load batch size,
 * lock wait timeout, clean-up age and per-row blob size. The getters override StoreConfigBase.
 * equals compares the five values through the base getters. hashCode folds the same five values in
 * the same order, so equal configs hash alike. toString lists each field by name.
 */
package unnamed;

public final class EventStoreConfig extends StoreConfigBase {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(
            final long maxStorageSizeInBytes,
            final int loadBatchSize,
            final int criticalSectionEnterTimeoutMs,
            final long eventCleanUpAge,
            final int maxBlobByteSizePerRow
    ) {
        super();
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    
    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    
    @Override
    public final long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    
    @Override
    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    
    @Override
    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    
    @Override
    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final boolean equals(final Object obj) {
        // The other object is read only through StoreConfigBase getters, so any StoreConfigBase
        // subclass with the same five values counts as equal; null or other types give false.
        return ((obj == this) || ((obj instanceof StoreConfigBase) && this.maxStorageSizeInBytes == ((StoreConfigBase)obj).getMaxStorageSizeInBytes()) && this.loadBatchSize == ((StoreConfigBase)obj).getLoadBatchSize()) && this.criticalSectionEnterTimeoutMs == ((StoreConfigBase)obj).getCriticalSectionEnterTimeoutMs() && this.eventCleanUpAge == ((StoreConfigBase)obj).getEventCleanUpAge() && this.maxBlobByteSizePerRow == ((StoreConfigBase)obj).getMaxBlobByteSizePerRow() && true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int as high XOR low half, as Long.hashCode does; for example
        // 10485760 folds to itself because its high half is zero. Each step XORs in the next field
        // and multiplies by 1000003, and 0xf4243 is that same 1000003.
        int h = ((((int) (this.maxStorageSizeInBytes ^ this.maxStorageSizeInBytes >>> 32) ^ 0xf4243) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        // The multiply happens before the outer XOR, so eventCleanUpAge is mixed in and multiplied
        // once more, and maxBlobByteSizePerRow is XORed in last.
        return this.maxBlobByteSizePerRow ^ (h ^ (int) (this.eventCleanUpAge >>> 32 ^ this.eventCleanUpAge)) * 1000003;
    }

    @Override
    public final String toString() {
        // The last value and the closing brace are handed to ErrorLogger.appendValueAndClose
        // instead of being appended here.
        return ErrorLogger.appendValueAndClose(
                new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=")
                        .append(this.maxStorageSizeInBytes)
                        .append(", loadBatchSize=")
                        .append(this.loadBatchSize)
                        .append(", criticalSectionEnterTimeoutMs=")
                        .append(this.criticalSectionEnterTimeoutMs)
                        .append(", eventCleanUpAge=")
                        .append(this.eventCleanUpAge)
                        .append(", maxBlobByteSizePerRow="),
                this.maxBlobByteSizePerRow,
                "}"
        );
    }
}
