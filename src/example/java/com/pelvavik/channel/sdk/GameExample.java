/*
 * Walks the app from its splash through each started screen to the game's activity. It then calls
 * ChannelPay there as the game would and prints what GameCallbacks receives after each call.
 * next() moves one screen on. report() prints the shared call list and empties it, so each step
 * shows only its own callbacks. init comes first because it hands over the activity and the
 * callbacks that the later calls use.
 */
package com.pelvavik.channel.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the game's part: launches the app from its splash, follows it to the game's activity and
 * there calls ChannelPay as the game's scripts do, printing the log and what the game's callbacks
 * receive. Run it with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    private final GameCallbacks game = new GameCallbacks();

    private static Activity next(Activity screen) throws ClassNotFoundException {
        // Runs delayed main-thread work, such as JkyxActivity's 2000 ms handler, so that the next
        // start has already happened; without this the intent is null.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        System.out.println("started " + intent.getComponent().getClassName());
        Class<?> started = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(started.asSubclass(Activity.class), intent).setup().get();
    }

    private void report(String step) {
        System.out.println(step + " -> game callbacks received " + game.calls);
        game.calls.clear();
    }

    @Test
    public void play() throws ClassNotFoundException {
        ShadowLog.stream = System.out;
        Activity unityPlayer = next(next(Robolectric.setupActivity(ChannelWelcomeActivity.class)));
        ChannelPay channelPay = new ChannelPay();
        channelPay.init(unityPlayer, game);
        report("init");
        // ChannelPayTest expects 650 to become a 6 yuan order.
        channelPay.pay("650", "gems", "");
        report("pay 650 fen");
        channelPay.showPopupAD();
        report("showPopupAD");
        channelPay.showVideoAD(game);
        report("showVideoAD");
        channelPay.exit(game);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        report("exit, choosing 取消");
        channelPay.onDestroy();
        report("onDestroy");
    }
}
