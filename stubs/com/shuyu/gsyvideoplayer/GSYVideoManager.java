// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served; a native
// video renderer): knows the player shown in window fullscreen and takes it back.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.content.ContextWrapper;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static WeakReference<GSYBaseVideoPlayer> fullscreenPlayer;

    public static void setFullscreenPlayer(GSYBaseVideoPlayer player) {
        fullscreenPlayer = new WeakReference<>(player);
    }

    /**
     * Takes the player of that screen (context) out of window fullscreen; true when there was one,
     * false when none is in fullscreen there.
     */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = fullscreenPlayer == null ? null : fullscreenPlayer.get();
        if (player == null || !player.isIfCurrentIsFullscreen() || !sameScreen(player.getContext(), context)) {
            return false;
        }
        fullscreenPlayer = null;
        player.quitWindowFullscreen();
        return true;
    }

    private static boolean sameScreen(Context a, Context b) {
        for (Context c = a; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c == b) {
                return true;
            }
        }
        return false;
    }
}
