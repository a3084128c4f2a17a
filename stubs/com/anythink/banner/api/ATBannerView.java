// Stand-in for AnyThink/TopOn's banner view (com.anythink, an ad service that cannot run here): a
// banner that loads nothing and renders nothing.
package com.anythink.banner.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ATBannerView extends FrameLayout {

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void loadAd() {
    }

    /** Takes the banner out of the container it was added to. */
    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
