/*
 * A StandardGSYVideoPlayer subclass that changes only its layout, returning layout_view_video from
 * getLayoutId; the three constructors forward their arguments unchanged.
 */
package com.jalvivan.module_home.view

import android.content.Context
import android.util.AttributeSet
import com.jalvivan.module_home.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class VideosView : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.layout_view_video
    }
}
