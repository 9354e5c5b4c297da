// Stand-in for the 4399 ad union's reward video, an ad service not rebuilt here: show() reports
// the video as loaded and shown; what the player does next is played by a test on the kept listener.
package com.mob4399.adunion;

import android.content.Context;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class AdUnionVideo {
    public static AdUnionVideo last;

    public final String positionId;
    public final OnAuVideoAdListener listener;

    public AdUnionVideo(Context context, String positionId, OnAuVideoAdListener listener) {
        this.positionId = positionId;
        this.listener = listener;
        last = this;
    }

    public void show() {
        Log.d("AdUnionVideo", "show " + positionId);
        listener.onVideoAdLoaded();
        listener.onVideoAdShow();
    }
}
