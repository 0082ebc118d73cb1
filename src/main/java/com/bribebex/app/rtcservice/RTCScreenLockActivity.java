/*
 * Shows an incoming-call layout in a window that can appear over the lock screen, and keeps the
 * display on while it is visible. Any exception thrown during setup is printed and swallowed
 * instead of ending the activity.
 */
package com.bribebex.app.rtcservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.LayoutRes;
import unnamed.ViewIds;

public class RTCScreenLockActivity extends AppCompatActivity {
    @Override
    public final void attachBaseContext(Context paramContext) {
        super.attachBaseContext(paramContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try{
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android throws once
        // content has been added, so these two lines cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.activity_screen_lock);
        ImageView answerImage = (ImageView) findViewById(ViewIds.call_screen_answer_call);
        ImageView declineImage = (ImageView)findViewById(ViewIds.call_screen_decline_call);
        Intent intent = getIntent();
        // Comparing from the string constant keeps a null intent action from throwing.
        if ("CALL_ANSWER".equals(intent.getAction())) {
        } else if ("CALL_DENY".equals(intent.getAction())) {
        }}catch (Exception e){
            e.printStackTrace();
            e.getMessage();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
