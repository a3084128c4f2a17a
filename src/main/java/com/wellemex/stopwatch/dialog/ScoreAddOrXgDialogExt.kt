/*
 * Opens the score dialog for one score. It marks selected the remark button whose text equals
 * remarks and resets the others.
 */
package com.wellemex.stopwatch.dialog

/**
 * 打开成绩弹窗：id 为空时添加，否则修改该成绩；备注按钮显示 remarks 的选中状态
 */
fun ScoreAddOrXgDialog.open(id: String, remarks: String) {
    for (button in listOf(binding.rbBz1, binding.rbBz2, binding.rbBz3)) {
        if (button.text.toString() == remarks) setTextSelect(button) else setTextNormal(button)
    }
    toSetType(1, id, remarks, false)
    show()
}
