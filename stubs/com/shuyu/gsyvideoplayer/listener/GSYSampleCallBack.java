// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer, not served; a native
// video renderer): the player's events, each empty here for an app to override.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /** The video is ready and starts playing (objects: title, player). */
    public void onPrepared(String url, Object... objects) {
    }

    /** The player left window fullscreen (objects: title, player). */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
