// Stand-in for MyCameraX's Tools (com.wld.mycamerax, a camera: a device that is not here).
package com.wld.mycamerax.util;

import android.content.Context;

public class Tools {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
