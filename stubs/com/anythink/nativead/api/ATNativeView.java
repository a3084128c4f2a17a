// Stand-in for AnyThink/TopOn's ATNativeView (com.anythink, an ad service that cannot run here):
// the native ad container used in layouts.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;

public class ATNativeView extends ATNativeAdView {

    public ATNativeView(Context context) {
        super(context);
    }

    public ATNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
