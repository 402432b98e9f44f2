/*
 * A ConstraintLayout wraps a data-bound input row and configures it once in init from the
 * MyInputView styleable attributes. It works either as an editable EditText or, when mIsButton is
 * set, as a read-only text view whose click fires callback. The rounded background's border
 * colour, the text below the field, the clear button and the password eye are all redrawn from
 * shared state (mError, hintTextBelow, mHint, mIsButton). Focus and text listeners redraw them
 * through setError, showClearBtn and switchScret on each change. Switch modes with changeButton
 * rather than by writing mIsButton, because only updateButton swaps the views.
 */
package com.weltafen.singa.howard.common.views.input

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewInputBinding
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setStrokeCorner
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.zennorix.base.utils.UIViewUtil

class MyInputView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Invoked only by a click on tvShow in button mode. The click lambda reads the property when
     * the click happens, so it can be assigned after construction.
     */
    var callback: (() -> Unit)? = null
    /**
     * Fires on each text change only when isNumber is false; the bank-card watcher set up in
     * bankCardFormatter never calls it.
     */
    var onTextChange: (() -> Unit)? = null
    /**
     * False means the text is masked. Only the ivPassword click flips it.
     */
    var showScretText: Boolean = false
    var mTitle: String = ""
    var hintTextBelow = ""
    var mHint = ""
    /**
     * The last value given to setError. It is reapplied when focus is lost, so a red error border
     * replaces the plain grey background again.
     */
    var mError: String? = ""
    var hintTextBelowColor = Color.parseColor("#9C9CAC")
    val dataBinding: ViewInputBinding

    /**
     * 假按钮，不允许修改文本
     */
    var mIsButton = false

    /**
     * The binding must be inflated first, since every later step reads its views.
     */
    init {
        dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_input, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyInputView)
        // 获取自定义属性值
        mTitle = typedArray.getString(R.styleable.MyInputView_title).orEmpty()
        val mTip = typedArray.getString(R.styleable.MyInputView_tip).orEmpty()
        val isNumber = typedArray.getBoolean(R.styleable.MyInputView_isNumber, false)
        val showScret = typedArray.getBoolean(R.styleable.MyInputView_showScret, false)
        mIsButton = typedArray.getBoolean(R.styleable.MyInputView_isButton, false)
        //左资源
        val left = typedArray.getResourceId(R.styleable.MyInputView_leftDrawable, -1)
        //右资源
        val right = typedArray.getResourceId(R.styleable.MyInputView_rightDrawable, -1)
        mHint = typedArray.getString(R.styleable.MyInputView_hint).orEmpty()
        hintTextBelow = typedArray.getString(R.styleable.MyInputView_hintTextBelow).orEmpty()
        hintTextBelowColor = typedArray.getColor(R.styleable.MyInputView_hintTextBelowColor, hintTextBelowColor)
        //邮箱键盘
        if (typedArray.getBoolean(R.styleable.MyInputView_isEmail, false)) {
            dataBinding.etInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        if (mTip.isNotEmpty()) {
            dataBinding.tvInputTip.visibility = View.VISIBLE
            dataBinding.tvInputTip.text = mTip
        } else {
            dataBinding.tvInputTip.visibility = View.GONE
        }
        //变更背景
        dataBinding.vBg.setBgCorner(12, Color.parseColor("#F2F4F7"))
        // Gaining focus draws the green border even over an error's red border, while tvError
        // keeps its text. Losing focus resets to grey, then setError(mError) puts the red border
        // back if an error is stored.
        dataBinding.etInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                dataBinding.vBg.setStrokeCorner(
                    12,
                    Color.parseColor("#01793B"),
                    -1
                )
            } else {
                dataBinding.vBg.setBgCorner(12, Color.parseColor("#F2F4F7"))
                setError(mError)
            }
            showClearBtn()
        }
        if (isNumber) {
            bankCardFormatter()
        } else {
            dataBinding.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // This also runs for programmatic setText calls, so setText("") at the end of init
                // and the clear button both clear any error.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    onTextChange?.invoke()
                    setError(null)
                    showClearBtn()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        // Runs before setText("") below, so that call takes the branch for the right mode.
        updateButton()
        //右侧
        if (right > 0) {
            dataBinding.ivRightIcon.setImageResource(right)
            dataBinding.ivRightIcon.visibility = View.VISIBLE
        } else {
            dataBinding.ivRightIcon.visibility = View.GONE
        }
        //左侧 图片优先级更高
        if (left > 0) {
            dataBinding.tvInputTip.visibility = View.INVISIBLE
            dataBinding.tvInputTip.text = "+86"
            dataBinding.ivLeftIcon.setImageResource(left)
            dataBinding.ivLeftIcon.visibility = View.VISIBLE
        } else {
            dataBinding.ivLeftIcon.visibility = View.GONE
        }
        showScret(showScret)
        updateView()
        // In button mode this puts mHint into tvShow in the secondary colour; otherwise it empties
        // the EditText.
        setText("")
        typedArray.recycle()
    }


    /**
     * Each call in button mode attaches a new click listener to tvShow, replacing the previous
     * one.
     */
    fun updateButton() {
        if (mIsButton) {
            dataBinding.etInput.visibility = INVISIBLE
            dataBinding.etInput.isEnabled = false
            dataBinding.tvShow.visibility = VISIBLE
            dataBinding.tvShow.click {
                callback?.invoke()
            }
        } else {
            dataBinding.etInput.visibility = VISIBLE
            dataBinding.tvShow.visibility = GONE
            dataBinding.etInput.isEnabled = true
        }
    }


    fun changeButton(isButton: Boolean) {
        mIsButton = isButton
        updateButton()
        // The right icon is hidden in both modes, even if it was set from an attribute.
        dataBinding.ivRightIcon.visibility = GONE
    }


    /**
     * Null and empty mean "no error". For example, setError("Invalid") gives a red border and red
     * "Invalid" below the field. A later setError(null) with hintTextBelow set to "8 digits" shows
     * that text in hintTextBelowColor, and the border follows focus.
     */
    fun setError(error: String?) {
        mError = error
        if (error.isNullOrEmpty()) {
            //无错误
            if (dataBinding.etInput.isFocused) {
                // 检查是否处于焦点状态
                //处于focus
                dataBinding.vBg.setStrokeCorner(
                    12,
                    Color.parseColor("#01793B"),
                    -1
                )
            } else {
                //正常
                dataBinding.vBg.setBgCorner(12, Color.parseColor("#F2F4F7"))
            }
            if (hintTextBelow.isNotEmpty()) {
                dataBinding.tvError.text = hintTextBelow
                dataBinding.tvError.visibility = View.VISIBLE
                dataBinding.tvError.setTextColor(hintTextBelowColor)
            } else {
                dataBinding.tvError.visibility = View.GONE
            }
        } else {
            //错误
            dataBinding.vBg.setStrokeCorner(
                12,
                Color.parseColor("#CB0707"),
                -1
            )
            dataBinding.tvError.visibility = View.VISIBLE
            dataBinding.tvError.text = error
            dataBinding.tvError.setTextColor(Color.parseColor("#CB0707"))
        }

    }

    /**
     * The keys are styleable indexes. A missing key or a value that is not a String becomes "".
     * hintTextBelowColor is left as it is, and updateView then clears any error.
     */
    fun setParams(param: Map<Int, Any>) {
        mTitle = param[R.styleable.MyInputView_title] as? String ?: ""
        hintTextBelow = param[R.styleable.MyInputView_hintTextBelow] as? String ?: ""
        mHint = param[R.styleable.MyInputView_hint] as? String ?: ""
        updateView()
    }


    private fun updateView() {
        if (mTitle.isNotEmpty()) {
            dataBinding.tvTitle.visibility = View.VISIBLE
            dataBinding.tvTitle.text = mTitle
        } else {
            dataBinding.tvTitle.visibility = View.GONE
        }
        dataBinding.etInput.hint = mHint
        setError(null)
    }

    /**
     * The clear button shows only when the field has text and has focus. Its click listener is
     * attached again each time it is shown.
     */
    fun showClearBtn() {
        if (dataBinding.etInput.text.toString().isEmpty()) {
            // 当 EditText 中无内容时隐藏清除按钮
            dataBinding.ivClear.visibility = View.GONE
        } else if (dataBinding.etInput.isFocused) {
            dataBinding.ivClear.visibility = View.VISIBLE
            //点击事件
            dataBinding.ivClear.click {
                setError(null)
                // Clearing the text also fires the text watcher, which runs setError and
                // showClearBtn again.
                dataBinding.etInput.setText("")
                dataBinding.ivClear.visibility = View.GONE
            }
        } else {
            // 当 EditText 未获得焦点时隐藏清除按钮
            dataBinding.ivClear.visibility = View.GONE
        }

    }

    /**
     * Allows up to 44 characters and replaces any filters already set. The lambda passed to
     * BankCardTextWatcher clears the error and refreshes the clear button.
     */
    fun bankCardFormatter() {
        dataBinding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
        dataBinding.etInput.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(22 + 22)            // 最大长度为22+22，超过则无法输入
        )
        BankCardTextWatcher.bind(dataBinding.etInput) {
            setError(null)
            showClearBtn()
        }
    }

    /**
     * Only sets the input type and a 20-character limit, replacing earlier filters. No watcher is
     * added here.
     */
    fun taxFormatter() {
        dataBinding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER)
        dataBinding.etInput.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(20)            // 最大长度为20，超过则无法输入
        )
    }

    private fun showScret(isScret: Boolean) {
        if (isScret) {
            dataBinding.ivPassword.visibility = View.VISIBLE
            dataBinding.ivPassword.click {
                showScretText = !showScretText
                switchScret()
            }
            // Applies the initial state, which is masked because showScretText starts as false.
            switchScret()
        } else {
            dataBinding.ivPassword.visibility = View.GONE
        }
    }

    private fun switchScret() {
        // The selection is saved and restored so the cursor stays where it was after the
        // transformation is swapped.
        val selectionEnd = dataBinding.etInput.selectionEnd

        if (showScretText) {
            dataBinding.ivPassword.setImageResource(R.mipmap.icon_eye_open)
            dataBinding.etInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
                dataBinding.ivPassword.setImageResource(R.mipmap.icon_eye_close)
            dataBinding.etInput.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        dataBinding.etInput.setSelection(selectionEnd)
    }

    fun requestForce() {
        if (!mIsButton) {
            dataBinding.etInput.let {
                it.requestFocus()
                it.setSelection(getText().length);
                // This requires the view's context to be an AppCompatActivity; any other context
                // makes the cast throw.
                val context = getContext() as AppCompatActivity
                UIViewUtil.showSoftInputFromWindow(context, it);
            }
        }
    }

    fun getText(): String {
        if (mIsButton) {
            // In button mode, tvShow showing the hint counts as empty. A real value equal to
            // mHint, for example "Select bank", therefore also reads as "".
            return if (dataBinding.tvShow.text == mHint) {
                ""
            } else {
                dataBinding.tvShow.text.toString()
            }
        } else {
            return dataBinding.etInput.text.toString()
        }
    }

    /**
     * In every mode this ends with setError(null). In edit mode, setText also fires the text
     * watchers.
     */
    fun setText(text: String) {
        if (mIsButton) {
            dataBinding.tvShow.apply {
                if (text.isEmpty()) {
                    setTextColor(ColorUtil.getColor(this@MyInputView.context, R.color.secondary_text))
                    dataBinding.tvShow.text = mHint
                } else {
                    setTextColor(ColorUtil.getColor(this@MyInputView.context, R.color.primary_text))
                    dataBinding.tvShow.text = text
                }
            }
        } else {
            dataBinding.etInput.setText(text)
        }
        setError(null)

    }

    fun setTitleTextColor() {
        // This uses the ColorUtil overload without a context, unlike setText and setHint.
        dataBinding.tvTitle.setTextColor(ColorUtil.getColor(R.color.primary_text))
    }

    /**
     * Only tvShow's text and colour change; mHint stays the same. getText therefore returns this
     * value unless it equals mHint.
     */
    fun setHint(value: String) {
        dataBinding.tvShow.setTextColor(ColorUtil.getColor(context, R.color.secondary_text))
        dataBinding.tvShow.text = value
    }

    /**
     * Any current error is cleared so the new text below the field is shown at once.
     */
    fun setHintBelow(value: String) {
        hintTextBelow = value
        setError(null)
    }

    /**
     * Exposes the inner EditText so callers can add their own listeners or settings.
     */
    fun getEdit(): EditText {
        return dataBinding.etInput
    }
}
