// Stand-in for UltimateBarX (com.zackratos.ultimatebarx, not served): gives the Operator that
// sets a screen's status or navigation bar through the Window API.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class UltimateBarX {

    /** The status bar, with the content drawn under it. */
    public static Operator statusBar(FragmentActivity activity) {
        return new Operator(activity, false, false);
    }

    /** The navigation bar, with the content drawn under it. */
    public static Operator navigationBar(FragmentActivity activity) {
        return new Operator(activity, true, false);
    }

    /** The status bar alone: the content stays below it. */
    public static Operator statusBarOnly(FragmentActivity activity) {
        return new Operator(activity, false, true);
    }

    /** The status bar alone, of the fragment's activity. */
    public static Operator statusBarOnly(Fragment fragment) {
        return new Operator(fragment.requireActivity(), false, true);
    }
}
