/*
 * Shows a splash layout, then after two seconds opens JkyxActivity and closes itself.
 */
package com.pelvavik.channel.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dormera.ttaxp.R;
import com.pelvavik.channel.common.JkyxActivity;

public class ChannelWelcomeActivity extends Activity {

    public final static String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m4399_splash);
        // onCreate runs on the UI thread, so the Handler posts to the main looper, and the delay
        // of 2000 is in milliseconds.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        Intent intent = new Intent(ChannelWelcomeActivity.this, JkyxActivity.class);
                        startActivity(intent);
                        // finish removes the splash from the back stack, so pressing Back does not
                        // return to it.
                        finish();
                    }
                }, 2000);
    }

}
