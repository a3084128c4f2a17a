// Stand-in for Umeng analytics (com.umeng; served, but its classes fail bytecode verification on
// this JVM): an analytics service; the stand-in sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
