/*
 * Entry screen that sends the user either to a push notification's target or through normal
 * startup, then runs a one-time database restore and binds to the RTC service. Intents carrying
 * "timestamp" or "webExtra" go to startNotificationProcess. It fills a SupportUrlModel and, by
 * notification type, opens the master list, the web app or a support ticket, or launches a
 * coroutine that looks up the business id first. Other launches show the logo, prepare app and
 * session state and start a startup coroutine. openMasterList, openWebApp and openSupportTicket
 * each start their screen and finish this one.
 */
package com.bribebex.app.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bribebex.app.Application;
import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.bribebex.app.dbroom.itemmodels.SupportUrlModel;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.facebook.FacebookSdk;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.net.URLEncoder;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.AppUtils;
import unnamed.CrashReporter;
import unnamed.ErrorLogger;
import unnamed.LayoutRes;
import unnamed.LocalServer;
import unnamed.SplashTask;
import unnamed.SplashTaskLauncher;
import unnamed.SqlBuilder;
import unnamed.StartupCoroutine;
import unnamed.TruecallerAuth;
import unnamed.ViewIds;

public class SplashActivity extends AppToolbarActivity {

    /**
     * Set from the launch Intent and read only by openMasterList, which passes it on to the master
     * list.
     */
    public boolean notificationCloseClick = false;
    /**
     * The Truecaller sign-in. Must exist before uetz_callSplashActivity runs, because that method
     * initializes it; a device without a business continues through it (startAuth).
     */
    public TruecallerAuth startupInitializer;
    public static final int INITIAL_VALUE = 0;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            View v3 = getLayoutInflater().inflate(LayoutRes.splash_activity, this.frameContainer);
            // Whether a relative URL is stored decides if the splash logo is forced visible. Null
            // means the logo is shown.
            SharedPreferences prefs = getSharedPreferences("com.biz.relative.url", Context.MODE_PRIVATE);
            String url = prefs.getString("com.biz.relative.url", null);

            // Installs a process-wide handler for uncaught exceptions on all threads from this
            // point on.
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(0));
            startupInitializer = new TruecallerAuth();
            Intent i = getIntent();
            if (i != null) {
                // Read before routing, because routing can call openMasterList synchronously and
                // that method reads the flag.
                if (i.hasExtra("notificationCloseClick")) {
                    notificationCloseClick = true;
                }

                // Either extra marks a notification launch. Any other intent, or a null one, takes
                // normal startup.
                if (i.hasExtra("timestamp")) {
                    startNotificationProcess(i);
                } else if (i.hasExtra("webExtra")) {
                    startNotificationProcess(i);
                } else {
                    uetz_callSplashActivity(v3, url);
                }
            } else {
                uetz_callSplashActivity(v3, url);
            }

            SharedPreferences sharedPreferences = getSharedPreferences("pref_data", Context.MODE_PRIVATE);
            boolean Complex_DB_RESTORED = true;
            String Complex_DB_BUSINESS_ID = "";
            if (sharedPreferences != null) {
                Complex_DB_RESTORED = sharedPreferences.getBoolean("COMPLEX_DB_RESTORED", false);
                Complex_DB_BUSINESS_ID = sharedPreferences.getString("COMPLEX_DB_BUSINESS_ID", "");
            }

            // When the stored flag is true, the restore runs once. The flag is then cleared and
            // the stored business id reset to "", so the next launch skips it. This runs even if
            // routing has already started another activity, because finish() does not stop
            // onCreate.
            if(Complex_DB_RESTORED) {
                AppUtils.handleComplexDbRestore(this);

                sharedPreferences.edit().putBoolean("COMPLEX_DB_RESTORED", false).apply();

                AppUtils.restoreBusinessData(this, Complex_DB_BUSINESS_ID);
                sharedPreferences.edit().putString("COMPLEX_DB_BUSINESS_ID", "").apply();
            }

            FacebookSdk.fullyInitialize();

            // bind to the RTC foreground service
            try{
                // The flags are 0, without BIND_AUTO_CREATE, so the bind does not create the
                // service. It connects only if RTCForegroundService is already running.
                LocalServer localConn = new LocalServer();
                localConn.mobileBound = true;
                // The connection unbinds through the context that bound it.
                localConn.context = SplashActivity.this;

                try{
                    Intent intentMyService = new Intent(SplashActivity.this, RTCForegroundService.class);
                    bindService(intentMyService, localConn.connection, 0);
                }catch(Exception e){
                    e.printStackTrace();
                    System.out.println("startForegroundService failed to get business infoError: " + e.getMessage());
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "SplashActivity Error "));

        }
    }

    public final void startNotificationProcess(Intent i) {
        try {
            SplashActivity activity = this;

            // Missing extras default to "0". A non-numeric value makes parseInt throw, which the
            // outer catch reports, and nothing is opened. The type may come as a String or, from
            // a model notification, as a number.
            Object typeExtra = i.getExtras() != null ? i.getExtras().get("notificationtype") : null;
            String notificationType = typeExtra != null ? String.valueOf(typeExtra) : "0";
            int notificationTypeId = Integer.parseInt(notificationType);
            String actionId = i.hasExtra("actionid") ? i.getStringExtra("actionid") : "0";
            int actionid = Integer.parseInt(actionId);
            boolean showUpdate = false;
            String webExtra = "{}";
            boolean hasWebExtra = false;
            // The default "{}" is replaced only when the extra is present. requireNonNull throws
            // if the extra exists but is not a String.
            if (i.hasExtra("webExtra")) {
                webExtra = i.getStringExtra("webExtra");
                Objects.requireNonNull(webExtra);
                hasWebExtra = true;
            }
            SupportUrlModel model = new SupportUrlModel();


            if (i.hasExtra("tousertype")) {
                model.setToSupport(i.getStringExtra("tousertype"));
            }

            model.setActionpath(i.getStringExtra("actionpath"));
            model.setBody(i.getStringExtra("body"));
            model.setBusinessid(i.getStringExtra("businessid"));
            model.setNotificationtype(notificationTypeId);
            model.setTicketnumber(i.getStringExtra("ticketnumber"));
            model.setTitle(i.getStringExtra("title"));
            if (i.hasExtra("pagenamevalue")) {
                model.setPagenamevalue(i.getStringExtra("pagenamevalue"));
            }

            if (i.hasExtra("isSilent")) {
                model.setSilent(Boolean.parseBoolean(String.valueOf(i.getExtras().get("isSilent"))));
            } else {
                model.setSilent(Boolean.FALSE);
            }


            // Dispatch by type. Type 4 only records IS_USER_UPDATED and stays here. Type 5 opens
            // the web app. Any other type except 1 and 2 goes to the master list, carrying
            // webExtra when there is one. Types 1 and 2 go on only when not silent.
            if (4 == notificationTypeId) {
                activity.getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putBoolean("IS_USER_UPDATED", true).apply();

                Application.instance.getClass();
                return;
            } else if (1 != notificationTypeId && 2 != notificationTypeId) {
                if (5 == notificationTypeId) {
                    activity.openWebApp(model);
                    return;
                } else if (hasWebExtra) {
                    try {
                        Intent webIntent = new Intent(activity, MasterListWebAppActivity.class);
                        webIntent.putExtra("webExtra", webExtra);
                        activity.startActivity(webIntent);
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                } else {
                    // Worked example: type 3 with actionid 1 and no webExtra gives showUpdate
                    // false, so no update prompt. Type 3 with actionid 7 gives showUpdate true.
                    showUpdate = true;
                    if (actionid == 1) {
                        showUpdate = false;
                    }

                    if (actionid == 2) {
                        showUpdate = false;
                    }

                    activity.openMasterList(showUpdate);
                    return;
                }
            } else {
                if (!Boolean.FALSE.equals(model.getSilent())) {
                    return;
                }
            }

            // Only types 1 and 2 reach this point. A "tousertype" of "1" opens a support ticket,
            // but only for support users. Otherwise, with a business id, a coroutine on the main dispatcher
            // decides what to open.
            String toUser = model.getToSupport();

            CoroutineContext context = Dispatchers.getMain();

            try {
                if (toUser != null) {
                    if (model.getToSupport().equalsIgnoreCase("1")) {
                        String userType = AppUtils.getUserType(activity.getApplicationContext());
                        if (userType != null && userType.equalsIgnoreCase("IsSupportUser")) {
                            activity.openSupportTicket(model, actionid);
                        }

                        // A non-support user with "tousertype" "1" stays on the splash with
                        // nothing opened.
                        return;
                    }

                    if (model.getBusinessid() != null) {
                        // A one-element array, starting as null, lets the asynchronous task write
                        // the looked-up id into state shared with this call.
                        String[] businessIdHolder = new String[1];
                        businessIdHolder[0] = null;

                        BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, new SplashTask(activity, businessIdHolder, model, actionid));
                    }

                } else {

                    // Without "tousertype", SplashTaskLauncher is launched instead of SplashTask.
                    // The arguments are the same.
                    if (model.getBusinessid() != null) {
                        String[] businessIdHolder = new String[1];
                        businessIdHolder[0] = null;
                        BuildersKt.launch(
                                GlobalScope.INSTANCE,
                                context,
                                CoroutineStart.DEFAULT,
                                new SplashTaskLauncher(activity, businessIdHolder, model, actionid)
                        );
                    }


                    return;
                }
            } catch (Exception e) {
                ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "SplashActivity startNotificationProcess setBottomNavigation "));
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "SplashActivity startNotificationProcess setBottomNavigation "));
        }

    }

    /**
     * Normal startup. The logo is forced visible only when no relative URL is stored. The calls
     * then run in order: prepareStartup, prepareSession, startupInitializer.init, and then the
     * coroutine. An exception in any step is reported and the remaining steps are skipped.
     */
    public final void uetz_callSplashActivity(View v, String url) {
        try {
            if (url == null && v != null) {
                ImageView v1 = v.findViewById(ViewIds.img_splash_logo);
                if (v1 != null && v1.getVisibility() == View.GONE) {
                    v1.setVisibility(View.VISIBLE);
                }
            }

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
            }

            AppUtils.prepareStartup(this);

            AppUtils.prepareSession(this);

            startupInitializer.initSdk(this);


            try {
                AppUtils.log("SplashActivity.callTruecaller");

                // StartupCoroutine runs on the main dispatcher with this activity. A failure to
                // launch it is only printed, not reported.
                BuildersKt.launch(GlobalScope.INSTANCE,
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT,
                        new StartupCoroutine(this, 0));

            } catch (Exception ex) {
                ex.printStackTrace();
                Log.getStackTraceString(ex);
            }


        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "SplashActivity Error "));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            AppUtils.log(" Truecaller VerificationCallback.onVerificationRequired " + data + " requestCode: " + requestCode + " resultCode " + resultCode);
            // Only request code 100 is passed on to TcSdk. If handling throws, the catch falls
            // back to the master list without an update prompt.
            if (requestCode == 100) {
                TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
            }

        } catch (Exception e) {
            e.printStackTrace();
            this.openMasterList(false);
        }
    }


    public final void openMasterList(boolean showUpdate) {
        try {
            Intent intent = new Intent(this, MasterListWebAppActivity.class);
            // "updateExtra" is added only when an update prompt is wanted. The close-click flag is
            // forwarded only when it was set at launch.
            if (showUpdate) {
                intent.putExtra("updateExtra", "please update");
            }

            if (this.notificationCloseClick) {
                intent.putExtra("notificationCloseClick", true);
            }

            this.startActivity(intent);
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void openWebApp(SupportUrlModel model) {
        try {
            Intent intent = new Intent(this.getBaseContext(), MasterListWebAppActivity.class);
            String businessid = model.getBusinessid();
            String pagenamevalue = model.getPagenamevalue();
            String actionpath = model.getActionpath();
            String timestamp = model.getTimestamp() != null ? model.getTimestamp() : getIntent().getStringExtra("timestamp");
            int notificationtype = model.getNotificationtype();
            intent.putExtra("actionpath", actionpath);
            intent.putExtra("pagenamevalue", pagenamevalue);
            intent.putExtra("businessid", businessid);
            intent.putExtra("timestamp", timestamp);
            // The type goes out as a String, the same form startNotificationProcess reads it in.
            intent.putExtra("notificationtype", String.valueOf(notificationtype));
            this.startActivity(intent);
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void openSupportTicket(SupportUrlModel model, int actionId) {
        try {
            Intent intent = new Intent(this.getBaseContext(), SupportTicketActivity.class);
            // webUrl stays "" when the model is null. Otherwise string concatenation builds it
            // from the action path and business id, and a null id becomes the text "null".
            String webUrl = "";
            if (model != null) {
                String businessParam = URLEncoder.encode(String.valueOf(model.getBusinessid()), "UTF-8");
                businessParam = "?businessid=" + businessParam;
                String actionPath = model.getActionpath();
                if (actionPath == null || !actionPath.startsWith("/")) {
                    actionPath = "";
                }
                webUrl = "https://support.vendor.example" + actionPath + businessParam + "&notificationType=1";
            }

            // Applies the same rule as showUpdate in startNotificationProcess: action ids 1 and 2
            // get no update prompt.
            if (actionId != 1 && actionId != 2) {
                intent.putExtra("updateExtra", "update app ");
            }

            intent.putExtra("webUrl", webUrl);
            this.startActivity(intent);
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onPause() {
        super.onPause();
        System.out.println("SplashActivity SplashActivity onPause ");
    }

    @Override
    public final void onStop() {
        super.onStop();
        System.out.println("SplashActivity SplashActivity onStop ");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try{
            System.out.println("SplashActivity SplashActivity onDestroy ");
            // Clears TcSdk state when this activity is destroyed.
            TcSdk.clear();

        }catch (Exception e) {
            e.printStackTrace();
        }
    }


}
