/*
 * View helpers: click and visibility shortcuts, an after-change listener that passes plain text,
 * and a builder for colored text ranges.
 */
package com.jalvivan.libbasecoreui.mvvm.extensions

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText

//View扩展类

/**
 * 字符串是否为空(null 或 "")
 */
fun empty(s: String?): Boolean = s.isNullOrEmpty()

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

fun View.toGONE() {
    visibility = View.GONE
}

fun View.toVISIBLE() {
    visibility = View.VISIBLE
}

/**
 * 输入变化后回调当前文字
 */
fun EditText.textChangListener(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as an empty string, so the callback never receives
            // null.
            afterTextChanged(s?.toString() ?: "")
        }
    })
}

/**
 * 给文字的各区间(起始含，结束不含)着色
 */
fun span(color: Int, text: String, vararg ranges: Pair<Int, Int>): SpannableString {
    val string = SpannableString(text)
    ranges.forEach {
        // Each pair is start-inclusive and end-exclusive, so span(c, "Hello world", 0 to 5) colors
        // "Hello". A range outside the text makes setSpan throw IndexOutOfBoundsException.
        string.setSpan(ForegroundColorSpan(color), it.first, it.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return string
}
