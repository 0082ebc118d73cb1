/*
 * Discards the written bytes and only counts them. onRequest selects which request later writes
 * are charged to. addProgress creates that request's ProgressNotifier on first use and keeps it in
 * progressMap, so switching back to a request continues its earlier total.
 */
package unnamed;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;

// Counts written bytes and adds them to the progress notifier of the current request
public final class ProgressOutputStream extends OutputStream implements ProgressListener2 {

    public ProgressOutputStream(Handler handler) {
        this.handler = handler;
        progressMap = new HashMap<>();
    }

    @Override
    public void onRequest(RequestKey request) {
        currentRequest = request;
        if (request == null) {
            currentProgress = null;
        } else {
            currentProgress = (ProgressNotifier) progressMap.get(request);
        }
    }

    public void addProgress(long count) {
        // Writes made while no request is selected count toward nothing, not even writtenBytes.
        if (currentRequest == null) return;

        if (currentProgress == null) {
            currentProgress = new ProgressNotifier(handler, currentRequest);
            progressMap.put(currentRequest, currentProgress);
        }
        if (currentProgress != null) {
            currentProgress.progress += count;
        }
        writtenBytes += count;
    }


    @Override
    public void write(byte[] buf, int offset, int count) {
        // Only count is charged; the offset and the buffer contents are ignored.
        addProgress(count);
    }

    @Override
    public void write(byte[] buf) {
        addProgress(buf.length);
    }

    @Override
    public void write(int value) {
        addProgress(1);
    }

    public final Handler handler;
    public final HashMap progressMap;
    public ProgressNotifier currentProgress;
    public RequestKey currentRequest;
    /**
     * An int total across all requests. The compound addition narrows each long count to int, so a
     * total past the int range wraps.
     */
    public int writtenBytes;
}
