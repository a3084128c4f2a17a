package com.jalvivan.lib_ad

import android.content.Context
import android.view.View
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareInfo

/**
 * 自渲染原生广告的视图填充
 */
object SelfRenderViewUtil {

    /**
     * 用广告素材填充自渲染视图；此处的广告SDK不提供素材内容，视图保持原样
     */
    @JvmStatic
    fun bindSelfRenderView(context: Context?, material: ATNativeMaterial?, selfRenderView: View?, prepareInfo: ATNativePrepareInfo?) {
    }
}
