// Stand-in for AnyThink/TopOn's reward video ad (com.anythink, an ad service that cannot run
// here): an ad is ready at once; shown, it reports shown, played to the end, reward verified and
// then closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

public class ATRewardVideoAd {

    private final String placementId;

    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isAdReady() {
        return true;
    }

    public void show(Activity activity) {
        if (listener == null) {
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
