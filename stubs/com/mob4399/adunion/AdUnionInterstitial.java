// Stand-in for the 4399 ad union's interstitial, an ad service not rebuilt here: show() reports
// the ad as loaded; what the player does next is played by a test on the kept listener.
package com.mob4399.adunion;

import android.content.Context;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

public class AdUnionInterstitial {
    public static AdUnionInterstitial last;

    public final String positionId;
    public final OnAuInterstitialAdListener listener;

    public AdUnionInterstitial(Context context, String positionId, OnAuInterstitialAdListener listener) {
        this.positionId = positionId;
        this.listener = listener;
        last = this;
    }

    public void show() {
        Log.d("AdUnionInterstitial", "show " + positionId);
        listener.onInterstitialLoaded();
    }
}
