package com.jalvivan.libbasecoreui.constants

import com.jalvivan.libbasecoreui.user.UserInfoUtils

/**
 * App备案编号
 */
val appBeiAnHao = "示例ICP备00000000号-1A"

/**
 * 魔方H5页面地址，查询串已开始(调用方可追加 &propId=...)
 * @param mode 页面模式，如 photo(拍照还原)、player(记录回放)
 * @param id   记录id
 */
fun getRubiksCubeLink(mode: String, id: String): String =
    "https://rubiks.example/purchase/moFang/mfSource_V1/?mode=$mode&token=${UserInfoUtils.getInstance().token}&id=$id"
