// Stand-in for AnyThink/TopOn's NativeAd (com.anythink, an ad service that cannot run here): the
// calls an app makes on a loaded native ad. The stand-in renders nothing, so no event ever fires.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {

    private final ATAdInfo adInfo;

    public NativeAd(String placementId) {
        adInfo = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return new ATNativeMaterial();
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destory() {
    }
}
