/*
 * Formats an EditText's text into groups of four characters separated by spaces and keeps the
 * cursor in place. The constructor registers the watcher itself, so bind only has to create it.
 * For each edit, beforeTextChanged counts the existing spaces and clears the buffer, onTextChanged
 * fires the callback, copies the new text and decides whether to reformat, and afterTextChanged
 * strips and reinserts the spaces, writes the result back with setText and restores the selection.
 */
package com.weltafen.singa.howard.common.views.input

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText

class BankCardTextWatcher(
    private val editText: EditText,
    private var maxLength: Int,
    var callback: () -> Unit) : TextWatcher {

    companion object {
        private const val DEFAULT_MAX_LENGTH = 44

        fun bind(editText: EditText, callback: () -> Unit ) {
            BankCardTextWatcher(editText, DEFAULT_MAX_LENGTH, callback)
        }
    }

    private var isChanged = false
    private var space = 0// 空格数

    init {
        editText.addTextChangedListener(this)
    }

    private val buffer = StringBuffer()

    private var beforeTextLength = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextLength = s.length
        if (buffer.isNotEmpty()) {
            buffer.delete(0, buffer.length)
        }
        space = 0
        // 计算空格
        for (i in 0 until s.length) {
            if (s[i] == ' ') {
                space++
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This also runs during the nested pass that setText in afterTextChanged triggers, so the
        // callback can fire twice for one user edit.
        callback()
        val length = s.length
        buffer.append(s.toString())
        // Text of three characters or fewer is never reformatted. The flag flips instead of being
        // set, because the nested pass from setText finds it already true and turns it off, so the
        // reformat happens only once.
        if (length != beforeTextLength && length > 3) {
            if (!isChanged) {
                isChanged = true
            } else {
                isChanged = false
            }
        } else {
            isChanged = false
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (isChanged) {
            var selectionIndex = editText.selectionEnd

            // 去掉之前用户输入的空格
            var index = 0
            // The index is not advanced after a deletion, so runs of adjacent spaces are all
            // removed.
            while (index < buffer.length) {
                if (buffer[index] == ' ') {
                    buffer.deleteCharAt(index)
                } else {
                    index++
                }
            }

            // 计算新的空格数
            var newSpaceCount = 0
            index = 0
            while (index < buffer.length) {
                // 每四位数字后插入一个空格
                if (index % 5 == 4) {
                    buffer.insert(index, ' ')
                    newSpaceCount++
                }
                index++
            }
            // 有空格新增
            if (newSpaceCount > space) {
                selectionIndex += newSpaceCount - space
            }
            val tempCharSequence = CharArray(buffer.length)
            buffer.getChars(0, buffer.length, tempCharSequence, 0)
            val str = buffer.toString()

            // Clamps the cursor to the range 0 to the length of the new text.
            if (selectionIndex > str.length) {
                selectionIndex = str.length
            } else if (selectionIndex < 0) {
                selectionIndex = 0
            }

            // 更新数据
            editText.setText(str)
            val spanText = editText.text as Spannable
            // The cursor is also capped at maxLength.
            Selection.setSelection(spanText, if (selectionIndex >= maxLength) maxLength else selectionIndex)
            isChanged = false
        }

    }
}
