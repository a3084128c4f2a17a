// Stand-in for GSYVideoPlayer's base player (com.shuyu.gsyvideoplayer, not served; a native video
// renderer): a view that inflates the player layout of getLayoutId(), keeps the URL, title, thumb
// and callback it is given and plays nothing. Window fullscreen is a flag that GSYVideoManager
// can take back.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class GSYBaseVideoPlayer extends FrameLayout {

    private String url;

    private String title;

    private GSYSampleCallBack videoAllCallBack;

    private boolean ifCurrentIsFullscreen;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init();
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        ifCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init();
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(getContext(), layoutId, this);
        }
    }

    /** The player layout; 0: none. The layout's views are found by the ids back, fullscreen, title and thumb. */
    public int getLayoutId() {
        return 0;
    }

    private <V extends View> V findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** Sets the video to play (nothing is played) and shows its title. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        TextView titleView = findByName("title");
        if (titleView != null) {
            titleView.setText(title);
        }
        return true;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    /** Shows the cover view in the layout's thumb container. */
    public void setThumbImageView(View view) {
        ViewGroup thumb = findByName("thumb");
        if (thumb != null && view != null) {
            thumb.removeAllViews();
            thumb.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        videoAllCallBack = callBack;
    }

    /** The player that is on screen: this one (window fullscreen uses this same view). */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Nothing plays, so there is nothing to pause, resume or release. */
    public void onVideoPause() {
    }

    public void onVideoResume(boolean seek) {
    }

    public void release() {
    }

    public ImageView getBackButton() {
        return findByName("back");
    }

    public ImageView getFullscreenButton() {
        return findByName("fullscreen");
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    /** Marks this player as shown in window fullscreen, until GSYVideoManager.backFromWindowFull. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ifCurrentIsFullscreen = true;
        GSYVideoManager.setFullscreenPlayer(this);
        return this;
    }

    /** Leaves window fullscreen and tells the callback. */
    public void quitWindowFullscreen() {
        ifCurrentIsFullscreen = false;
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
    }
}
