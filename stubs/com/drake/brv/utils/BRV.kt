// Stand-in for BRV's global settings object (com.drake.brv.utils, not served): the data-binding
// variable that BindingAdapter binds each model into.
package com.drake.brv.utils

object BRV {
    /** The BR id of the item layouts' model variable; -1 (the default): no variable is bound. */
    @JvmField
    var modelId: Int = -1
}
