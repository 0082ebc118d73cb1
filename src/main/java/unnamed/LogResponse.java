package unnamed;

public final class LogResponse extends LogResponseBase {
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
        // Equality is against any LogResponseBase, not just this class, and depends only on
        // nextRequestWaitMillis.
        if (o instanceof LogResponseBase) {
            LogResponseBase that = (LogResponseBase) o;
            return nextRequestWaitMillis == that.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit value into 32 bits, as Long.hashCode does, then XORs with 1000003.
        long value = nextRequestWaitMillis;
        return (int) (value ^ (value >>> 32)) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "LogResponse{nextRequestWaitMillis=" + nextRequestWaitMillis
                + "}";
    }
}
