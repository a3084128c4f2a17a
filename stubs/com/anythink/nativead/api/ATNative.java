// Stand-in for AnyThink/TopOn's native ad loader (com.anythink, an ad service that cannot run
// here): requests load nothing, so there is never a native ad to take.
package com.anythink.nativead.api;

import android.content.Context;

public class ATNative {

    public ATNative(Context context, String placementId) {
    }

    public void makeAdRequest() {
    }

    /** The next loaded native ad, or null: the stand-in never has one. */
    public NativeAd getNativeAd() {
        return null;
    }
}
