package com.pelvavik.channel.common;

/**
 * Told when the player closes an ad without another outcome being reported.
 */
public interface InnerAdCallBack {
    /**
     * Part of every ChannelAdCallBack.
     */
    void onCloseAd();
}
