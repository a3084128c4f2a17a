/*
 * A single-method callback contract that hands implementers an Int position.
 */
package com.jalvivan.module_home.view

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
