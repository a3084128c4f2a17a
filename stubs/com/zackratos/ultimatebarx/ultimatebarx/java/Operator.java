// Stand-in for UltimateBarX's Operator (com.zackratos.ultimatebarx, not served): sets the colour
// and the light (dark-icon) look of one system bar through the Window API, and whether the content
// is drawn under it.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Collects a bar colour and a light flag through chained calls, then apply() writes them to the
 * window for the status or navigation bar. Without only, apply() also lays the content out under
 * that bar. When neither transparent() nor colorRes() was called, the bar's colour is left as it
 * was.
 */
public class Operator {

    private final FragmentActivity activity;

    private final boolean navigation;

    private final boolean only;

    private Integer color;

    private boolean light;

    Operator(FragmentActivity activity, boolean navigation, boolean only) {
        this.activity = activity;
        this.navigation = navigation;
        this.only = only;
    }

    public Operator transparent() {
        color = Color.TRANSPARENT;
        return this;
    }

    /** true: dark icons on a light bar; false: light icons. */
    public Operator light(boolean light) {
        this.light = light;
        return this;
    }

    public Operator colorRes(@ColorRes int colorRes) {
        color = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public void apply() {
        Window window = activity.getWindow();
        window.clearFlags(navigation
                ? WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                : WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (color != null) {
            if (navigation) {
                window.setNavigationBarColor(color);
            } else {
                window.setStatusBarColor(color);
            }
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int lightFlag = navigation
                ? View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags = light ? flags | lightFlag : flags & ~lightFlag;
        if (!only) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | (navigation
                    ? View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        decor.setSystemUiVisibility(flags);
    }
}
