/*
 * Concrete value class for the transport library's LogResponse. It holds only the delay in
 * milliseconds before the next request, and equals, hashCode and toString are built on that one
 * value.
 */
package unnamed;

public final class LogResponse extends com.google.android.datatransport.cct.internal.LogResponse {
    /**
     * Set once in the constructor and final, so an instance never changes.
     */
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is against any library LogResponse, not just this class, and depends only on
        // nextRequestWaitMillis.
        if (o instanceof com.google.android.datatransport.cct.internal.LogResponse) {
            com.google.android.datatransport.cct.internal.LogResponse that = (com.google.android.datatransport.cct.internal.LogResponse) o;
            return nextRequestWaitMillis == that.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = nextRequestWaitMillis;
        // Folds the 64-bit value into an int by XOR of its two halves, then XORs the result with
        // 1000003. For 0 the hash is 1000003.
        return (int) (value ^ (value >>> 32)) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "LogResponse{nextRequestWaitMillis=" + nextRequestWaitMillis
                + "}";
    }
}
