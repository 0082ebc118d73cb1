/*
 * The support ticket screen: it hosts SupportTicketFragment, which loads the page named by the
 * "webUrl" extra with SupportJsBridge attached. Splash opens it for a support notification,
 * SupportTrialActivity for a typed address. While it lives, Application.supportTicketActivity
 * points at it, so a tapped backup notification reaches its uploader.
 */
package com.bribebex.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bribebex.app.Application;
import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.bribebex.app.fragments.SupportTicketFragment;

import java.io.File;

import unnamed.AppUtils;
import unnamed.FileUploadRequest;
import unnamed.FirebaseStoreUtils;
import unnamed.SelectFileResultHandler;
import unnamed.SupportJsBridge;
import unnamed.SupportTicketUploader;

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
    /**
     * The file picked for SelectLocalFile goes up to Firebase Storage (SelectFileResultHandler).
     */
    public ActivityResultLauncher<Intent> selectFileLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Application.instance.supportTicketActivity = this;
            selectFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SelectFileResultHandler(this));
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

    /**
     * UploadDbToFirebase: the business's database file goes up to the ticket's folder in Firebase
     * Storage; the upload's listeners answer the page.
     */
    public final void uploadDbFile(String requestId, String businessId, FileUploadRequest request) {
        FirebaseStoreUtils storeUtils = storeUtils();
        storeUtils.uploadDatabaseToFirebase(requestId, request.ticketFolderId, request.messageFolderId, businessId,
                getDatabasePath(businessId).getPath(), this);
    }

    /**
     * UploadLogToFirebase: the named app log file (supportLogFolder) goes up to the ticket's folder.
     */
    public final void uploadLogFile(String requestId, String fileName, FileUploadRequest request) {
        FirebaseStoreUtils storeUtils = storeUtils();
        File logFile = new File(AppUtils.logFolder(this), fileName);
        storeUtils.uploadLogFileToFirebase(requestId, fileName, request.ticketFolderId, request.messageFolderId,
                request.businessId, logFile.getPath(), this);
    }

    private FirebaseStoreUtils storeUtils() {
        SupportTicketUploader uploader = jsBridge.uploader;
        if (uploader.uploader == null) {
            uploader.uploader = new FirebaseStoreUtils();
        }
        return uploader.uploader;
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
