/*
 * The support ticket screen: it hosts SupportTicketFragment, which loads the page named by the
 * "webUrl" extra with SupportJsBridge attached. Splash opens it for a support notification,
 * SupportTrialActivity for a typed address. While it lives, Application.supportTicketActivity
 * points at it, so a tapped backup notification reaches its uploader.
 */
package com.bribebex.app.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.bribebex.app.Application;
import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.bribebex.app.fragments.SupportTicketFragment;

import unnamed.AppUtils;
import unnamed.SupportJsBridge;

public class SupportTicketActivity extends AppToolbarActivity {

    /**
     * Set by the fragment once the page is loaded with the bridge.
     */
    public SupportJsBridge jsBridge;
    public WebView webView;
    public SupportTicketFragment ticketFragment;
    /**
     * True once the page reports it has loaded (SupportJsBridge).
     */
    public boolean pageLoaded;
    /**
     * The call waiting for a file the user picks (SelectLocalFile and the like).
     */
    public String pendingRequestId;
    public String selectedFileKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Application.instance.supportTicketActivity = this;
            setToolbarVisible(false);
            String webUrl = getIntent().getStringExtra("webUrl");
            AppUtils.log("SupportTicketActivity webUrl: " + webUrl + " updateExtra: " + getIntent().getStringExtra("updateExtra"));
            ticketFragment = new SupportTicketFragment();
            Bundle arguments = new Bundle();
            arguments.putString("webUrl", webUrl);
            ticketFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(frameContainer.getId(), ticketFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the screen's own content once the page is loading; the frame stays hidden until then.
     */
    public final void setLoading(boolean loading) {
        if (frameContainer != null) {
            frameContainer.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        if (Application.instance.supportTicketActivity == this) {
            Application.instance.supportTicketActivity = null;
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
