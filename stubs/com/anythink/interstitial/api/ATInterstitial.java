// Stand-in for AnyThink/TopOn's interstitial ad (com.anythink, an ad service that cannot run
// here): an ad is ready at once; shown, it reports shown and then closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {

    private final String placementId;

    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onInterstitialAdLoaded();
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
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
    }
}
