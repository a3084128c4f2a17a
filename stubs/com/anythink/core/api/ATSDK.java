// Stand-in for the AnyThink/TopOn ad SDK entry (com.anythink, an ad service that cannot run here):
// the stand-in's ads need no set-up, so init has nothing to do.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    public static void init(Context context, String appId, String appKey) {
    }
}
