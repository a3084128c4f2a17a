/*
 * Shared string keys, some used as Intent extra names, and the web addresses the module opens.
 */
package com.jalvivan.module_home.constant

object Constant {

    /**
     * type
     */
    const val mType = "type"

    const val rubiksText = "rubiksText"

    /**
     * videoId
     */
    const val mId = "videoId"

    /**
     * id
     */
    const val mIds = "id"

    /**
     * Web标题
     */
    const val mTitle = "WebTitle"

    /**
     * Web地址
     */
    const val mUrl = "WebUrl"

    /**
     * Web显示类型
     */
    const val mShowType = "WebShowType"

    /**
     * This address is a var and can be reassigned at runtime; the two constants below repeat its
     * base with a mode query.
     */
    var mOnline = "http://cube-source.example/purchase/moFang/mfSource_V1/"
    const val mOnlineReduction = "http://cube-source.example/purchase/moFang/mfSource_V1/?mode=algs"
    const val mStyle = "http://cube-source.example/purchase/moFang/mfSource_V1/?mode=helper"
}
