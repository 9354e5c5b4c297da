package com.pelvavik.channel.common;

/**
 * Called when the player confirms leaving the game.
 */
public interface ExistCallBack {
    /**
     * Called only after the player confirms.
     */
    void exit();
}
