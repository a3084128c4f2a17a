// Stand-in for AnyThink/TopOn's splash ad listener (com.anythink, an ad service that cannot run
// here).
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;

public interface ATSplashAdListener {

    void onAdLoaded();

    void onAdShow(ATAdInfo info);

    void onAdDismiss(ATAdInfo info);
}
