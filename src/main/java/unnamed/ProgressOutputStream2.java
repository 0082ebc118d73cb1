package unnamed;

import android.os.Handler;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Counts the bytes written through it and reports progress both for the request currently selected
 * and for the whole stream.
 */
public final class ProgressOutputStream2 extends FilterOutputStream implements ProgressListener2 {
    public static final int NONE = 0;

    public final ProgressHost progressHost;
    public final Map<RequestKey, ProgressNotifier> progressMap2;

    public final long notifyThreshold;
    public final long stepSize;
    public long bytesWritten;
    public long lastNotifiedBytes;
    public ProgressNotifier currentProgress;

    public ProgressOutputStream2(
            FilterOutputStream outputStream,
            ProgressHost progressHost,
            HashMap map2,
            long threshold
    ) {
        super(outputStream);
        this.progressHost = progressHost;
        this.progressMap2 = map2;
        this.notifyThreshold = threshold;
        SdkSettings settings = SdkSettings.INSTANCE;
        SdkValidator.checkInitialized();
        // Step in total bytes between host notifications, read after the SDK has been checked as
        // initialised.
        this.stepSize = SdkSettings.progressThreshold.get();
    }

    @Override
    public void selectProgress(RequestKey key) {
        ProgressNotifier progress2;
        if (key != null) {
            progress2 = progressMap2.get(key);
        } else {
            progress2 = null;
        }
        currentProgress = progress2;
    }

    @Override
    public void close() throws IOException {
        // The underlying stream is closed first; every notifier is then flushed so partial
        // progress is not lost.
        super.close();
        for (ProgressNotifier progress : progressMap2.values()) {
            progress.dispatchProgress();
        }

        notifyListeners();
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        out.write(bArr);
        advance(bArr.length);
    }

    @Override
    public void write(byte[] bArr, int i, int i2) throws IOException {
        out.write(bArr, i, i2);
        advance(i2);
    }

    @Override
    public void write(int i) throws IOException {
        out.write(i);
        advance(1);
    }

    /**
     * Each notifier reports once its growth since the last report reaches its threshold, or once
     * it reaches its max. For example, with threshold 100 and last report 0, it reports at 100
     * bytes.
     */
    public final void advance(long read) {
        ProgressNotifier progress = this.currentProgress;
        if (progress != null) {
            long progressValue = progress.progress + read;
            progress.progress = progressValue;
            if (progressValue >= progress.lastReportedProgress + progress.threshold || progressValue >= progress.maxProgress) {
                progress.dispatchProgress();
            }
        }
        long i = bytesWritten + read;
        bytesWritten = i;
        // The host is notified when the stream has moved a full step since the last notification,
        // or when the total reaches the threshold given in the constructor.
        if (i >= lastNotifiedBytes + stepSize || i >= notifyThreshold) {
            notifyListeners();
        }
    }

    public final void notifyListeners() {
        // Does nothing if no bytes were written since the last notification, so a close right
        // after a notify sends no duplicate.
        if (bytesWritten > lastNotifiedBytes) {
            ProgressHost host = progressHost;
            for (ProgressHost.Listener callback : (ArrayList<ProgressHost.Listener>) host.listeners) {
                if (callback instanceof ProgressHost.Callback) {
                    Handler handler = host.handler;
                    Boolean bool = null;
                    if (handler != null) {
                        // When a handler exists the callback is posted to its thread, and the
                        // result of the post is not rechecked.
                        bool = Boolean.valueOf(handler.post(new NotificationPermissionTask(11, callback, this)));
                    }
                    // Without a handler the callback is notified directly
                    if (bool == null) {
                        ((ProgressHost.Callback) callback).notifyCallback();
                    }
                }
            }
            // Recorded even when posting happens later, so every byte is counted only once.
            lastNotifiedBytes = bytesWritten;
        }
    }
}
