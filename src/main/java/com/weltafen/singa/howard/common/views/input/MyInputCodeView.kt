/*
 * Collects a four-digit code in four single-character fields, highlighting the next empty field
 * and moving focus to it after each edit. Text changes and delete-key presses both lead to
 * updateEditView, which rebuilds currentNumber from the fields and restyles them. Once all four
 * fields hold text, it calls verifyAction to pass the code to callback. Input of more than one
 * character is treated as a paste and spread across the fields by pasteData. verifyFail clears the
 * fields, shows the error and reopens the keyboard.
 */
package com.weltafen.singa.howard.common.views.input

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewInputCodeBinding
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setStrokeCorner
import com.weltafen.singa.howard.common.utils.KeyboardUtils
import com.zennorix.base.utils.UIViewUtil

class MyInputCodeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val dataBinding: ViewInputCodeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_input_code,
            this,
            true
        )
    var callback: ((String) -> Unit)? = null
    /**
     * editTexts and vBgs are paired by index in updateEditView, so both lists must keep the same
     * order and length.
     */
    private var editTexts: List<AppCompatEditText> = listOf(
        dataBinding.etInput1, dataBinding.etInput2, dataBinding.etInput3, dataBinding.etInput4
    )
    var vBgs: List<View> = listOf(
        dataBinding.vBg1, dataBinding.vBg2, dataBinding.vBg3, dataBinding.vBg4
    )

    var currentNumber = ""
    lateinit var mActivity: Activity

    fun setActivity(activity: Activity) {
        // A reported keyboard height of zero or less is taken as the keyboard being hidden, and
        // focus is then removed from every field.
        KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
            if (height <= 0) {
                editTexts.forEachIndexed { index, editText ->
                    editText.clearFocus()
                }
            }
        }
    }

    fun requestFirstForce(activity: Activity) {
        currentNumber = getNumber()
        // With "12" entered, the keyboard opens on the third field (index 2). With four digits
        // entered, nothing opens.
        editTexts.first().postDelayed({
            if (currentNumber.length < 4) {
                UIViewUtil.showSoftInputFromWindow(activity, editTexts[currentNumber.length])
            }
        }, 300)
    }

    fun pasteData(content: String) {
        editTexts.forEach { item ->
            item.setText("")
        }
        // Each character goes into the field with the same index. Each setText fires that field's
        // listener with a single character, so updateEditView runs once per digit.
        content.forEachIndexed { index, c ->
            editTexts[index].setText("$c")
        }
    }

    init {
        editTexts.forEach { editText ->
            editText.addTextChangedListener(onTextChanged = { t, _, _, _ ->
                var content = t.toString()
                // More than one character means pasted input: keep at most four digits
                if (content.length > 1) {
                    // "123456" is cut to "1234". A paste that is not numeric, such as "12a4",
                    // fails toIntOrNull and only this field is cleared.
                    if (content.length >= 4) {
                        content = content.subSequence(0, 4).toString()
                    }
                    if (content.toIntOrNull() == null) {
                        editText.setText("")
                    } else {
                        pasteData(content)
                    }
                } else {
                    updateEditView()
                }
            })
            // Delete is consumed on key down. It removes the last filled digit wherever focus is
            // and clears any error.
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    setError(null)
                    deleteNumber()
                    true
                } else {
                    false
                }
            }
        }
        vBgs.forEach {
            it.click { }
        }

        if (!isInEditMode) {
            updateEditView()
        }
    }

    internal fun updateEditView() {
        currentNumber = getNumber()
        if (currentNumber.length > 0) {
            setError(null)
        }
        editTexts.forEachIndexed { index, editText ->
            if (index == currentNumber.length) {
                editText.setBgCorner(
                    12,
                    Color.parseColor("#E6F8ED")
                )
                vBgs[index].visibility = GONE
            } else {
                editText.setBgCorner(
                    12,
                    Color.parseColor("#F2F4F7")
                )
                vBgs[index].visibility = VISIBLE
            }
        }
        if (currentNumber.length >= editTexts.size) {
            verifyAction()
        } else {
            editTexts[currentNumber.length].requestFocus()
        }
    }

    private fun getNumber(): String {
        var number = ""
        editTexts.forEach {
            // Empty fields add nothing. The length therefore counts filled fields and matches
            // positions only when those fields are contiguous from the first.
            number += (it.text)
        }
        return number
    }

    private fun deleteNumber() {
        // Scanning from the end removes the most recent digit first.
        for (it in editTexts.reversed()) {
            if (!TextUtils.isEmpty(it.text.toString())) {
                it.setText("")
                break
            }
        }
        updateEditView()
    }

    private fun verifyAction() {
        editTexts.last().clearFocus()
        callback?.let {
            it(getNumber())
        }
    }

    fun setError(string: String?) {
        if (string.isNullOrEmpty()) {
            dataBinding.tvError.visibility = GONE
        } else {
            dataBinding.tvError.visibility = VISIBLE
            dataBinding.tvError.text = string
        }
    }

    fun verifyFail(string: String) {
        editTexts.forEach {
            it.setText("")
        }
        editTexts.forEach {
            // The clearing above already restyled the fields through their listeners and
            // updateEditView, so this red stroke is applied last.
            it.setStrokeCorner(12, Color.parseColor("#CB0707"), Color.WHITE)
        }
        setError(string)
        // The cast requires the view's context to be an Activity.
        requestFirstForce(context as Activity)
    }

}
