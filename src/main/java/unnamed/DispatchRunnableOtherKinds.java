package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;

/**
 * The kinds of DispatchRunnable that are library lambdas (Room's query interceptor, a sign-in
 * library's request handler, the Firestore client, WebRTC's EglRenderer) and its export kind, which
 * nothing starts; they stood in one class with the app's kinds 2 and 3 and stay out of the build.
 * Runs one of several deferred actions chosen by kind; first, second and third are cast to
 * different types in each branch, so a kind must always be paired with the argument types its
 * branch expects.
 */
public final class DispatchRunnableOtherKinds implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnableOtherKinds(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Fields are copied to locals once so every branch reads one consistent snapshot of the
        // arguments.
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                QueryOwner queryOwner = (QueryOwner)first;
                QueryRequest query = (QueryRequest)second;
                PlaceholderCallback placeholderCallback = (PlaceholderCallback)third;
                // The three parameter checks run before any use, so a null owner, query or
                // callback fails here with its parameter name.
                NullChecks.checkParameter(queryOwner, "this$0");
                NullChecks.checkParameter(query, "$query");
                NullChecks.checkParameter(placeholderCallback, "$queryInterceptorProgram");
                query.getSql();
                // This branch never returns normally: after reading the SQL it always throws.
                throw null;
            }
            case 1: {
                ExportController exportController = (ExportController)first;
                ExportHelper.Callback callback = (ExportHelper.Callback)second;
                String path = (String)third;
                exportController.loader.hide();
                String key = callback.key;
                WebAppBridge bridge = callback.outer;
                // On API 29 and above the export location is resolved through the document helper,
                // and cacheFile is set only if that path exists as a file; below 29 the given path
                // is used directly.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 29) {
                    MediaStoreWriter documentHelper = bridge.documentHelper;
                    String folder = MediaFolders.downloadsAppPath;
                    String rootPath = documentHelper.fileName;
                    String resolved = documentHelper.findFileUri(bridge.activity, folder, rootPath);
                    if (resolved != null) {
                        Uri uri = Uri.parse(resolved);
                        File file = new File(uri.getPath());
                        if (file.exists()) {
                            bridge.cacheFile = file;
                        }
                    }
                    // Both SDK paths record a result under the key and report "1" to the UI; they
                    // differ only in the status text.
                    bridge.results.put(key, "file closed");
                    bridge.respondOnUi(key, "1");
                } else {
                    bridge.results.put(key, "export pdf done");
                    bridge.respondOnUi(key, "1");
                    // The older path clears cacheFile before setting it, so an old file reference
                    // never survives the swap.
                    bridge.cacheFile = null;
                    bridge.cacheFile = new File(path);
                }
                return;
            }
            case 4: {
                RequestHandler requestHandler = (RequestHandler)first;
                AuthClient.Request request = (AuthClient.Request)second;
                Bundle values = (Bundle)third;
                NullChecks.checkParameter(requestHandler, "this$0");
                NullChecks.checkParameter(request, "$request");
                NullChecks.checkParameter(values, "$values");
                try {
                    // finish is called exactly once: with the values on success, or with null
                    // values and the AuthException on failure.
                    requestHandler.handleValues(values, request);
                    requestHandler.finish(request, values, null);
                }
                catch (AuthException authException) {
                    requestHandler.finish(request, null, authException);
                }
                return;
            }
            case 5: {
                FirestoreClient.h((FirestoreClient)first, (String)second, (TaskCompletionSource)third);
                return;
            }
            case 6: {
                FirestoreClient.f((FirestoreClient)first, (List)second, (TaskCompletionSource)third);
                return;
            }
            case 7: {
                EglRenderer.c((EglRenderer)first, (CountDownLatch)second, (EglRenderer.FrameListener)third);
                return;
            }
        }
        // Any kind other than 0 to 7 falls through to here.
        EglRenderer.f((EglRenderer)first, (EglBase.Context)second, (int[])third);
    }
}
