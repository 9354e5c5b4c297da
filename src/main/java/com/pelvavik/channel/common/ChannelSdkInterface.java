package com.pelvavik.channel.common;

import android.app.Activity;

/**
 * Base of every channel's adapter. The game hands in its activity and pay callback through
 * init(Activity, ChannelPayBack), and its ad callback through showVideoAD(ChannelAdCallBack).
 */
public abstract class ChannelSdkInterface {
    private Activity context;
    private ChannelPayBack channelPayBack;
    private ChannelAdCallBack adCallBack;

    /**
     * Both values are stored before init() runs, so a channel's init() can already use getContext
     * and getChannelPayBack.
     */
    public void init(Activity activity, ChannelPayBack payBack) {
        context = activity;
        channelPayBack = payBack;
        init();
    }

    /**
     * The callback is stored before showVideoAD() runs. It stays until the next call replaces it.
     */
    public void showVideoAD(ChannelAdCallBack callBack) {
        adCallBack = callBack;
        showVideoAD();
    }

    public Activity getContext() {
        return context;
    }

    public ChannelPayBack getChannelPayBack() {
        return channelPayBack;
    }

    public ChannelAdCallBack getAdCallBack() {
        // Null until showVideoAD(ChannelAdCallBack) has been called.
        return adCallBack;
    }

    public abstract void init();

    public abstract void pauseGame();

    public abstract void showPopupAD();

    protected abstract void showVideoAD();

    public abstract void pay(String moneyAmount, String productName, String extraInfo);

    public abstract void exit(ExistCallBack exitCallBack);

    /**
     * Does nothing unless a channel overrides it.
     */
    public void onDestroy() {
    }
}
