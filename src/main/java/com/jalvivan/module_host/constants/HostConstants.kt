/*
 * Collects two compile-time string constants for the host module in one object.
 */
package com.jalvivan.module_host.constants

object HostConstants {
    const val LAUNCH_TIME = "LAUNCH_TIME"
    const val AD_DRAW_TIME = "广告绘制"

}
