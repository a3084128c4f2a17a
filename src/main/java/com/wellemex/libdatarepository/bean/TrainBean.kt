package com.wellemex.libdatarepository.bean

/**
 * A formula category of category/gettitle.
 */
data class TrainBean(
        val id: String?,
        val name: String?
)
