// Stand-in for AnyThink/TopOn's interstitial ad listener (com.anythink, an ad service that cannot
// run here).
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;

public interface ATInterstitialListener {

    void onInterstitialAdLoaded();

    void onInterstitialAdShow(ATAdInfo info);

    void onInterstitialAdClose(ATAdInfo info);
}
