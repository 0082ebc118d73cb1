package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The page's side of a test: MasterListWebAppActivity started for a business, the WebBridge that
 * MasterWebFragment hands to the page, the page's calls made on a bridge thread, and the answers
 * read as the page reads them (callNativeToJavascript, then successResponseCallback).
 */
public class PageTestHarness {
    public final String business;
    public final MasterListWebAppActivity activity;
    public final WebView webView;
    public final WebBridge bridge;
    /** The page's calls arrive on the WebView's bridge thread, not on the main thread. */
    private final ExecutorService javaBridgeThread = Executors.newSingleThreadExecutor();

    public PageTestHarness(String business) {
        this.business = business;
        Application.activeBusinessId = business;
        activity = Robolectric.buildActivity(MasterListWebAppActivity.class).setup().get();
        webView = new WebView(activity);
        bridge = new WebBridge(activity, activity, webView);
        activity.setActionFragment(bridge);
    }

    public void call(Runnable pageCall) {
        try {
            javaBridgeThread.submit(pageCall).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The business's database, as the app opens it. */
    public SupportSQLiteDatabase db() {
        return BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(business).getOpenHelper().getWritableDatabase();
    }

    /** The last URL the page was told, once the main thread has run. */
    public String lastUrl() {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    /** The status the page was told for the callback: "1" success, "0" error. */
    public String status(String callbackId) {
        String url = lastUrl();
        String prefix = "javascript:js_globals.callNativeToJavascript(\"" + callbackId + "\",\"";
        assertTrue("no answer for " + callbackId + ": " + url, url != null && url.startsWith(prefix));
        return url.substring(prefix.length(), prefix.length() + 1);
    }

    /** The answer the page reads with successResponseCallback, once told "1". */
    public String success(String callbackId) {
        String status = status(callbackId);
        String answer = bridge.successResponseCallback(callbackId);
        assertEquals(answer, "1", status);
        return answer;
    }

    /** The business's databases closed and the bridge thread stopped. */
    public void close() {
        BusinessRepository.getInstance().getDatabaseManager().closeAllDatabases();
        DatabaseManager.instance = null;
        javaBridgeThread.shutdown();
    }
}
