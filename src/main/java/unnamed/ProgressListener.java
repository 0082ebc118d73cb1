package unnamed;

/**
 * Receives progress of batched work; batchIndex and totalBatches are as reported by the caller.
 */
public interface ProgressListener {
    void onProgress(int batchIndex, int totalBatches);
}
