/*
 * Connects the game's channel layer to the SingleOperateCenter payment SDK and to an interstitial
 * and a video ad from the ad SDK. init must run first. It configures and starts the operate center
 * with a recharge listener whose result becomes paySuccess or payFail, and then it builds both ad
 * objects. After that, the game can call pay, show ads or exit through the context and callbacks
 * that ChannelSdkInterface supplies. The ad listeners turn SDK events into onSuccess, onFailed or
 * onCloseAd on the current ad callback, and flags in fields track which outcome each shown ad has
 * reported.
 */
package com.pelvavik.channel.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.pelvavik.channel.common.ChannelAdCallBack;
import com.pelvavik.channel.common.ChannelSdkInterface;
import com.pelvavik.channel.common.ExistCallBack;
import com.pelvavik.channel.common.InnerAdCallBack;
import com.pelvavik.channel.util.Utils;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;
import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class ChannelPay extends ChannelSdkInterface {
    private SingleOperateCenter mOpeCenter;
    private AdUnionInterstitial adUnionInterstitial;
    /**
     * showChannelAD sets this to false, and the first guarded interstitial event sets it to true.
     */
    private boolean isInterstitialReported = false;
    private AdUnionVideo videoAd;
    /**
     * A click or a completion of the current video sets this, and showVideoAD clears it before
     * each show.
     */
    private boolean isVideoComplete;
    /**
     * This is true once completion has already reported success, so the close handler does not
     * report success a second time.
     */
    private boolean isVideoRewarded;

    @Override
    public void init() {
        mOpeCenter = SingleOperateCenter.getInstance();
        String appName = Utils.getAppName(getContext());
        String appKey = Utils.getConfigMapValStr("APP_KEY");
        // The orientation follows the current device configuration: landscape unless getLandscape
        // returns false, which it also does when the context is null.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (getLandscape(getContext()) == false) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        // The result of build is not stored, and this runs before mOpeCenter.init, so the
        // configuration is in place when the center starts.
        new OperateCenterConfig.Builder(getContext())
                .setDebugEnabled(false)
                .setOrientation(orientation)      // 使用手机当前的方向（横屏 or 竖屏），
                // 在PORTRAIT_SCREEN(竖屏) 和 LANDSCAPE_SCREEN(横屏)间二选一
                .setSupportExcess(true)         // 提交额外参数
                .setGameKey(appKey)               // 设置新建游戏所分配的独特的游戏密钥
                .setGameName(appName)     // 设置新游戏所分配的独特的名字
                .build();

        SingleOperateCenter.SingleRechargeListener rechargeListener = new SingleOperateCenter.SingleRechargeListener() {
            // The value returned matches ret, and in both branches the game's pay callback hears
            // the outcome here rather than in onRechargeFinished.
            public boolean notifyDeliverGoods(boolean ret, RechargeOrder order) {
                if (ret) {
                    Log.d("ChannelSdkInterface", "单机充值发放物品, [" + order + "]");
                    getChannelPayBack().paySuccess();
                    return true;
                } else {
                    Log.d("ChannelSdkInterface", "单机充值查询到的订单状态不正常，建议不要发放物品");
                    getChannelPayBack().payFail();
                }
                return false;
            }

            // This only logs, because notifyDeliverGoods already reports payment success and
            // failure.
            public void onRechargeFinished(boolean isSuccess, String callbackState) {
                Log.d("ChannelSdkInterface", "Pay: [" + isSuccess + ", " + callbackState + "]");
            }

        };
        // The ads are set up only after the operate center has been initialized with the recharge
        // listener.
        mOpeCenter.init(getContext(), rechargeListener);
        initChannelAd();
    }

    private void initChannelAd() {
        initInterstitialAd();
        initVideoAd();
    }


    private void initInterstitialAd() {
        String adChannelID = Utils.getConfigMapValStr("CHN_INTERSTITIAL_ID");
        // Each call replaces the previous interstitial object and its listener, and showChannelAD
        // calls this again to get a new ad for every show.
        adUnionInterstitial = new AdUnionInterstitial(getContext(), adChannelID, new OnAuInterstitialAdListener() {
            @Override
            public void onInterstitialLoaded() {
                // A load is only logged, and no outcome is sent to the ad callback.
                Log.e("ChannelSdkInterface", "Intertitial loaded and show");
            }

            @Override
            public void onInterstitialLoadFailed(String msg) {
                Log.e("ChannelSdkInterface", msg);
                ChannelAdCallBack adCallBack = getAdCallBack();
                if (adCallBack != null) {
                    // isInterstitialReported makes sure only the first of load-failed, clicked or
                    // closed reaches the callback for each shown interstitial; showChannelAD resets it.
                    if (isInterstitialReported == false) {
                        isInterstitialReported = true;
                        adCallBack.onFailed();
                    }
                }
            }

            @Override
            public void onInterstitialClicked() {
                Log.e("ChannelSdkInterface", "Intertitial clicked");
                ChannelAdCallBack adCallBack = getAdCallBack();
                if (adCallBack != null) {
                    if (isInterstitialReported == false) {
                        isInterstitialReported = true;
                        adCallBack.onSuccess();
                    }
                }
            }

            @Override
            public void onInterstitialClosed() {
                Log.e("ChannelSdkInterface", "Intertitial closed");
                InnerAdCallBack adCallBack = getAdCallBack();
                if (adCallBack != null) {
                    if (isInterstitialReported == false) {
                        isInterstitialReported = true;
                        adCallBack.onCloseAd();
                    }
                }
            }
        });
    }

    private void initVideoAd() {
        // 设置广告ID
        String adChannelID = Utils.getConfigMapValStr("CHN_NATIVE_POSITION_ID");
        // init creates the video ad once, and every later showVideoAD reuses it.
        videoAd = new AdUnionVideo(getContext(), adChannelID, new OnAuVideoAdListener() {
            @Override
            public void onVideoAdLoaded() {
                Log.e("ChannelSdkInterface", "VideoAd loaded");
            }

            @Override
            public void onVideoAdShow() {
                Log.e("ChannelSdkInterface", "VideoAd show");
            }

            @Override
            public void onVideoAdFailed(String msg) {
                Log.e("ChannelSdkInterface", msg);
                ChannelAdCallBack adCallBack = getAdCallBack();
                if (adCallBack != null) {
                    // This is reported directly, with no flag check.
                    adCallBack.onFailed();
                }
            }

            @Override
            public void onVideoAdClicked() {
                Log.e("ChannelSdkInterface", "VideoAd clicked");
                // A click counts as completion, so a later close reports success even if playback
                // did not finish, and onVideoAdComplete will not report.
                isVideoComplete = true;
            }

            @Override
            public void onVideoAdClosed() {
                Log.e("ChannelSdkInterface", "VideoAd closed");
                ChannelAdCallBack adCallBack = getAdCallBack();
                if (adCallBack != null) {
                    // Closing before completion or a click reports failure; success that complete
                    // already reported is not reported again.
                    if (isVideoComplete) {
                        if (isVideoRewarded == false) {
                            adCallBack.onSuccess();
                        }
                    } else {
                        adCallBack.onFailed();
                    }
                }
            }

            @Override
            public void onVideoAdComplete() {
                Log.e("ChannelSdkInterface", "VideoAd complete");
                ChannelAdCallBack adCallBack = getAdCallBack();
                if (adCallBack != null) {
                    // Example: complete then close gives one onSuccess here and none at close,
                    // while click then complete then close gives its only onSuccess at close.
                    if (isVideoComplete == false) {
                        adCallBack.onSuccess();
                        isVideoRewarded = true;
                    }
                }
                isVideoComplete = true;
            }
        });
    }

    @Override
    public void pauseGame() {
        // Pausing the game shows an interstitial through the same path as showPopupAD.
        showPopupAD();
    }

    @Override
    public void showPopupAD() {
        showChannelAD();
    }

    @Override
    protected void showVideoAD() {
        // Both flags are cleared before the show, so events from an earlier video cannot decide
        // this video's outcome.
        isVideoComplete = false;
        isVideoRewarded = false;
        // If init has not run, videoAd is null, so nothing is shown and nothing is reported.
        if (videoAd != null) {
            videoAd.show();
        }
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first and the operate center is destroyed after it, so init
        // must already have set mOpeCenter.
        super.onDestroy();
        mOpeCenter.destroy();
    }


    @Override
    public void pay(final String moneyAmount, final String productName, String extraInfo) {
        // The SDK recharge call is made on the UI thread of the context activity.
        getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // moneyAmount is in hundredths of a yuan, and integer division drops the
                // remainder, so "1999" gives 19. A non-numeric string throws NumberFormatException
                // here.
                int price = Integer.parseInt(moneyAmount) / 100; //转换成单位元
                mOpeCenter.recharge(getContext(), String.valueOf(price), productName);
            }
        });
    }

    /**
     * 渠道SDK弹出广告
     */
    private void showChannelAD() {
        // The flag is reset before the new ad is created, so the first event from the new ad
        // reaches the callback.
        isInterstitialReported = false;
        initInterstitialAd();
        adUnionInterstitial.show();
    }

    @Override
    public void exit(final ExistCallBack exitCallBack) {
        // The dialog is built and shown on the UI thread.
        getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("是否退出游戏?");
                builder.setTitle("提示");

                builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("test", "exit ");

                        // The game's exit callback runs first, and then System.exit(0) ends the
                        // process.
                        exitCallBack.exit();
                        System.exit(0);
                    }
                });

                // Cancel only dismisses the dialog, and exitCallBack is never called.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * 获取当前屏幕是否为横屏
     */
    private boolean getLandscape(Context context) {
        // A null context counts as portrait.
        if (context == null) {
            return false;
        }
        Configuration configuration = getContext().getResources().getConfiguration();
        // Any orientation other than ORIENTATION_LANDSCAPE, including undefined, counts as
        // portrait.
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }


}
