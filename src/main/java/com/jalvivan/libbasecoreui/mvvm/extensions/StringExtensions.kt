/*
 * Null-safe emptiness checks; noEmpty is the exact negation of empty.
 */
package com.jalvivan.libbasecoreui.mvvm.extensions

/**
 * 字符串是否为空(null 或 "")
 */
fun String?.empty(): Boolean = this.isNullOrEmpty()

fun String?.noEmpty(): Boolean = !this.isNullOrEmpty()
