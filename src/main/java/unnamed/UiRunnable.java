/*
 * Runs one of three UI actions for an ActionHandler, chosen by a code: restart at the splash
 * screen, or call one of two page JavaScript functions through the handler's WebView.
 */
package unnamed;

import android.content.Intent;

import com.bribebex.app.activities.SplashActivity;
import com.bribebex.app.webform.MasterListWebAppActivity;

public final class UiRunnable implements Runnable {

    public final int action;
    public final ActionHandler handler;

    public UiRunnable(ActionHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final void run() {
        int action = this.action;
        ActionHandler handler = this.handler;
        switch (action) {
            case 0 :
                MasterListWebAppActivity context = handler.activity;
                Intent intent = new Intent(context, SplashActivity.class);
                context.startActivity(intent);
                // finish() after startActivity closes the web activity, so going back does not
                // return to it.
                context.finish();
                return;
            case 1 :
                // A javascript: URL runs the script in the loaded page, and WebView calls must
                // happen on the UI thread, so this runnable has to be posted there.
                handler.webView.loadUrl("javascript:js_globals.fn_webRtcConnectionDetails(\"\")");
                return;
            // Any code other than 0 or 1 reports deactivation.
            default :
                handler.webView.loadUrl("javascript:js_globals.fn_deviceDeactivated()");
                return;
        }
    }
}
