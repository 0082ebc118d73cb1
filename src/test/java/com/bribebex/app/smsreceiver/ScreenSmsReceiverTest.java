package com.bribebex.app.smsreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import com.bribebex.app.Application;
import org.robolectric.annotation.Config;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PageTestHarness;
import unnamed.BusinessRepository;

/**
 * From the page's bridge: while the page waits for an OTP (GetOTP), the SMS retriever's
 * message "<#> 123456 ..." hands its code to the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenSmsReceiverTest {
    private static final String BUSINESS = "shop1";
    private MasterListWebAppActivity activity;

    @Before
    public void setUp() {
        PageTestHarness.startDevice();
        BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(BUSINESS);
        activity = PageTestHarness.openMainScreen(BUSINESS);
    }

    @After
    public void tearDown() {
        PageTestHarness.closeDatabases();
    }

    @Test
    public void retrievedSmsCodeReachesTheOtpCallback() {
        activity.actionFragment.getFilterData("otp-cb", "GetOTP", null, "{}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .setPackage(activity.getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 123456 is your verification code");
        activity.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("123456", activity.actionFragment.getActionHandler().results.get("otp-cb"));
        assertFalse(activity.smsRetrieverOn);
    }
}
