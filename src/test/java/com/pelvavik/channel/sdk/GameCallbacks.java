package com.pelvavik.channel.sdk;

import com.pelvavik.channel.common.ChannelAdCallBack;
import com.pelvavik.channel.common.ChannelPayBack;
import com.pelvavik.channel.common.ExistCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's side of the callbacks: records each call by name.
 */
public class GameCallbacks implements ChannelPayBack, ChannelAdCallBack, ExistCallBack {
    /**
     * Calls are kept in order. Tests compare the whole list, so a missing, extra or reordered call
     * fails.
     */
    public final List<String> calls = new ArrayList<>();

    public void paySuccess() {
        calls.add("paySuccess");
    }

    public void payFail() {
        calls.add("payFail");
    }

    public void onSuccess() {
        calls.add("onSuccess");
    }

    public void onFailed() {
        calls.add("onFailed");
    }

    public void onCloseAd() {
        calls.add("onCloseAd");
    }

    /** Throws so that the process is not ended by the System.exit that follows. */
    public void exit() {
        calls.add("exit");
        // The exception reaches the test through the main looper's idle().
        throw new IllegalStateException("exit");
    }
}
