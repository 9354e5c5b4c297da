package com.pelvavik.channel.common;

/**
 * The game's ad callback, handed in through ChannelSdkInterface.showVideoAD(ChannelAdCallBack).
 */
public interface ChannelAdCallBack extends InnerAdCallBack {
    /**
     * Called when the ad earned its reward.
     */
    void onSuccess();

    /**
     * Called when no reward is earned.
     */
    void onFailed();
}
