// Stand-in for AnyThink/TopOn's reward video ad listener (com.anythink, an ad service that cannot
// run here).
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;

public interface ATRewardVideoListener {

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdPlayStart(ATAdInfo info);

    void onRewardedVideoAdPlayEnd(ATAdInfo info);

    void onReward(ATAdInfo info);

    void onRewardedVideoAdClosed(ATAdInfo info);
}
