package com.pelvavik.channel.common;

/**
 * The game's pay callback, handed in through ChannelSdkInterface.init(Activity, ChannelPayBack).
 */
public interface ChannelPayBack {
    /**
     * Called when a recharge is reported paid.
     */
    void paySuccess();

    /**
     * Called when a recharge is reported unpaid.
     */
    void payFail();
}
