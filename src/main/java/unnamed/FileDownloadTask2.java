/*
 * Copies the content at a URL into a local file on an AsyncTask worker thread and then, on the UI
 * thread, hands that file to a callback only when the copy reports success. doInBackground
 * forwards its arguments to download, which streams the body in 8 KB chunks and returns true,
 * false or null. onPostExecute unboxes that result and decides whether to call back. Each method
 * first asks CrashShieldHandler whether this object is marked as crashing and returns early if so,
 * and passes any throwable to handleThrowable instead of letting it escape.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.os.AsyncTask;
import kotlin.jvm.internal.Intrinsics;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * This class downloads a file from the given URI.
 */
public final class FileDownloadTask2 extends AsyncTask {

    /**
     * Receives the destination file after a successful download; it is not called when the
     * download fails.
     */
    public interface DownloadCallback {
        void onDownloaded(File file);
    }

    public final File destination;
    public final String url;
    public final DownloadCallback callback;

    /**
     * Create a new instance which downloads a file from the given uri to given destination.
     * @param uriStr The uri to download from
     * @param destination The destination file
     * @param callback A callback which gets called on the UI Thread when the download succeeded.
     */
    public FileDownloadTask2(String uriStr, File destination, DownloadCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(uriStr, "uriStr");
        this.url = uriStr;
        this.destination = destination;
        this.callback = callback;
    }

    /**
     * Returns true when the whole body was written, and false when an exception occurs during the
     * transfer or fewer bytes arrive than the declared length. Returns null when crash shielding
     * stops it or a throwable escapes the inner handler. args is only null-checked and otherwise
     * ignored; the URL and destination come from the constructor.
     */
    public final Boolean download(String... args) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }

        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return null;
            }

            try {
                Intrinsics.checkNotNullParameter(args, "args");

                try {

                    final URL url = new URL(this.url);
                    final URLConnection connection = url.openConnection();
                    // This is -1 when the server sends no length, which turns off the completeness
                    // check below.
                    final int length = connection.getContentLength();

                    final DataInputStream in = new DataInputStream(connection.getInputStream());
                    final DataOutputStream out = new DataOutputStream(new FileOutputStream(this.destination));
                    final byte[] buffer = new byte[8192];
                    long total = 0;
                    int read;
                    try {
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            total += read;
                        }
                        out.flush();
                    } finally {
                        out.close();
                        in.close();
                    }

                    // For example, a declared length of 1000 with 600 bytes copied returns false,
                    // while an unknown length of -1 accepts whatever was received.
                    if (length >= 0 && total < length) {
                        return false;
                    }

                    return true;
                } catch (Exception e) {
                    return false;
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
                return null;
            }
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, this);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }

        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return null;
            }

            try {
                return download((String[]) objArr);
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
                return null;
            }
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, this);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }

        try {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return;
            }

            try {

                // A null result from download throws while unboxing here and goes to
                // handleThrowable, so the callback is skipped.
                boolean success = (Boolean) obj;

                if (CrashShieldHandler.isObjectCrashing(this) || CrashShieldHandler.isObjectCrashing(this) || !success) {
                    return;
                }

                try {
                    this.callback.onDownloaded(this.destination);
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                }
            } catch (Throwable th2) {
                CrashShieldHandler.handleThrowable(th2, this);
            }

        } catch (Throwable th3) {
            CrashShieldHandler.handleThrowable(th3, this);
        }
    }

}
