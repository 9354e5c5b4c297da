/*
 * Checks ChannelPay against the stubbed operate center and ad classes. Each test starts from a
 * ChannelPay initialised on a fresh UnityPlayerActivity with a GameCallbacks recorder. The operate
 * center is a singleton, and the latest interstitial and video sit in static fields, so state
 * carries across calls and tests. For that reason paid is reset before each test, and tests read
 * whichever ad object the last init or show created.
 */
package com.pelvavik.channel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;

import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;
import com.mob4399.adunion.listener.OnAuVideoAdListener;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChannelPayTest {
    private final GameCallbacks game = new GameCallbacks();
    private final ChannelPay channelPay = new ChannelPay();
    private final SingleOperateCenter center = SingleOperateCenter.getInstance();

    @Before
    public void startGame() {
        // payRechargesWholeYuanAndReportsWhetherPaid sets paid, and the singleton would keep it
        // for later tests.
        center.paid = false;
        channelPay.init(Robolectric.setupActivity(UnityPlayerActivity.class), game);
    }

    private void assertCalls(String... calls) {
        assertEquals(Arrays.asList(calls), game.calls);
    }

    @Test
    public void initStartsTheOperateCenterAndBothAds() {
        // The stub's init copies the config built last, so this is the one ChannelPay built during
        // init.
        OperateCenterConfig config = center.config;
        assertEquals("placeholder-4399-game-key", config.gameKey);
        assertEquals("ttaxp", config.gameName);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, config.orientation);
        assertEquals("placeholder-interstitial-position-id", AdUnionInterstitial.last.positionId);
        assertEquals("placeholder-video-position-id", AdUnionVideo.last.positionId);
    }

    @Test
    @Config(qualifiers = "land")
    public void initInLandscapeSetsLandscape() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, center.config.orientation);
    }

    @Test
    public void payRechargesWholeYuanAndReportsWhetherPaid() {
        // 650 must become "6": the 50 left over is dropped, not rounded up to 7.
        channelPay.pay("650", "gems", "extra");
        assertEquals("6", center.order.money);
        assertEquals("gems", center.order.productName);
        center.paid = true;
        channelPay.pay("650", "gems", "extra");
        // The stub calls both notifyDeliverGoods and onRechargeFinished, yet exactly one game
        // callback is expected for each pay.
        assertCalls("payFail", "paySuccess");
    }

    @Test
    public void popupReportsOnlyTheFirstOutcomeOfEachShow() {
        // Popup outcomes are expected on the ad callback, which only showVideoAD hands in; the
        // clear then drops anything the video reported.
        channelPay.showVideoAD(game);
        game.calls.clear();
        AdUnionInterstitial first = AdUnionInterstitial.last;
        channelPay.showPopupAD();
        assertNotSame(first, AdUnionInterstitial.last);
        OnAuInterstitialAdListener ad = AdUnionInterstitial.last.listener;
        // Within one show only the first outcome counts: the load failure gives onFailed, and the
        // later click and close give nothing.
        ad.onInterstitialLoadFailed("no fill");
        ad.onInterstitialClicked();
        ad.onInterstitialClosed();
        // pauseGame is expected to show a fresh interstitial as well; it is read again below, and
        // there a click gives onSuccess.
        channelPay.pauseGame();
        ad = AdUnionInterstitial.last.listener;
        ad.onInterstitialClicked();
        ad.onInterstitialClosed();
        channelPay.showPopupAD();
        AdUnionInterstitial.last.listener.onInterstitialClosed();
        assertCalls("onFailed", "onSuccess", "onCloseAd");
    }

    @Test
    public void videoRewardsAWatchedOrClickedVideoOnly() {
        channelPay.showVideoAD(game);
        OnAuVideoAdListener video = AdUnionVideo.last.listener;
        // Two completions followed by a close still give a single onSuccess.
        video.onVideoAdComplete();
        video.onVideoAdComplete();
        video.onVideoAdClosed();
        assertCalls("onSuccess");
        channelPay.showVideoAD(game);
        // The first show's listener is still driven after each new show. A close alone gives
        // onFailed, and a click before the close gives onSuccess.
        video.onVideoAdClosed();
        channelPay.showVideoAD(game);
        video.onVideoAdClicked();
        video.onVideoAdClosed();
        channelPay.showVideoAD(game);
        video.onVideoAdFailed("no fill");
        assertCalls("onSuccess", "onFailed", "onSuccess", "onFailed");
    }

    @Test
    public void exitAsksFirstAndCancelDoesNothing() {
        channelPay.exit(game);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(dialog).getTitle());
        assertEquals("是否退出游戏?", shadowOf(dialog).getMessage());
        // Cancelling dismisses the dialog without calling the game.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertCalls();
        channelPay.exit(game);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // GameCallbacks.exit throws, and that throw comes out of idle(), so reaching fail means
        // exit was never called.
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("exit() was not called");
        } catch (IllegalStateException e) {
            assertCalls("exit");
        }
    }

    @Test
    public void onDestroyEndsTheOperateCenter() {
        channelPay.onDestroy();
        assertNull(center.config);
    }
}
