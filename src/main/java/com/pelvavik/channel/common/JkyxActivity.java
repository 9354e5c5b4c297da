/*
 * Shows the advice layout, then after two seconds starts UnityPlayerActivity and finishes itself.
 */
package com.pelvavik.channel.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dormera.ttaxp.R;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Health-game advice screen shown for two seconds before starting the game's activity.
 */
public class JkyxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jkyx);
        // A Handler made in onCreate uses the main looper; StartTest checks that nothing starts at
        // 1900 ms and that the start comes at 2000 ms.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        Intent intent = new Intent(JkyxActivity.this, UnityPlayerActivity.class);
                        startActivity(intent);
                        // Finishing drops this screen from the back stack.
                        finish();
                    }
                }, 2000);
    }

}
