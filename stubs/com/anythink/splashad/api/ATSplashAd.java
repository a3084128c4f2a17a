// Stand-in for AnyThink/TopOn's splash ad (com.anythink, an ad service that cannot run here): an ad
// is ready at once; shown, it reports shown and closes at once, leaving the container as it was.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class ATSplashAd {

    private final String placementId;

    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isAdReady() {
        return true;
    }

    public void show(Activity activity, ViewGroup container) {
        if (listener == null) {
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        listener.onAdShow(info);
        listener.onAdDismiss(info);
    }
}
