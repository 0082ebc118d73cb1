/*
 * Immutable value that pairs an upload status with a wait time in milliseconds and compares equal
 * to any UploadResult reporting the same pair. The wait time is also what getTimestampMillis
 * returns, so equality and hashing both work on the status plus that single long.
 */
package unnamed;

public final class BackendResponseValue extends UploadResult {
    public final UploadResult.UploadStatus status;
    public final long nextRequestWaitMillis;

    public BackendResponseValue(UploadResult.UploadStatus status, long nextRequestWaitMillis) {
        // Status is rejected up front because equals, hashCode and toString all dereference it.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getTimestampMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public UploadResult.UploadStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object o) {
        final boolean same;
        if (o == this) {
            return true;
        } else if (o instanceof UploadResult) {
            UploadResult request = (UploadResult) o;
            // Comparison goes through the UploadResult getters, so an instance of another
            // UploadResult subclass with the same status and timestamp counts as equal.
            same = this.status.equals(request.getStatus()) && this.nextRequestWaitMillis == request.getTimestampMillis();
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public int hashCode() {
        long nextRequestWaitMillis = this.nextRequestWaitMillis;
        int hash = (this.status.hashCode() ^ 0xf4243) * 1000003;
        // XOR-folds the high 32 bits of the long into the low 32 bits, as Long.hashCode does; for
        // example 0x1_00000002 folds to 1 ^ 2 = 3 before being XORed with the status hash.
        return (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis) ^ hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BackendResponse{status=");
        sb.append(this.status);
        sb.append(", nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}
