/*
 * A top bar whose title, background color, status-bar padding, divider, back and right buttons,
 * and white tint are read from XML once. initView then applies them. Afterwards, setTitle and
 * showRightBtn change the title and right button. backCallback, when set, replaces the default
 * back behavior, which is finishing the hosting Activity.
 */
package com.weltafen.singa.howard.common.views

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewTopbarBinding
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.AppUtil

class MyTopBar : ConstraintLayout {
    val dataBinding: ViewTopbarBinding

    /**
     * These fields are read only by initView during construction. Changing them later has no
     * visible effect.
     */
    private var mTitleString: String = ""
    private var mBgColor: Int = -1
    private var mContext: Context

    private var mRemoveTopPadding = false
    private var mShowBottomLine = false
    private var mShowBack = false
    private var mShowRight = false
    private var mIsWhite = false

    var backCallback: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_topbar, this, true
        )

        this.mContext = context

        // These starting values are overwritten by the typed-array reads below.
        mTitleString = ""
        mBgColor = Color.WHITE

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTopBar)
        mTitleString = typedArray.getString(0) ?: ""
        mRemoveTopPadding = typedArray.getBoolean(3, false)
        mShowBottomLine = typedArray.getBoolean(5,false)
        // The back button is shown unless the XML turns it off. The divider, right button and
        // white tint are off by default.
        mShowBack = typedArray.getBoolean(4, true)
        mShowRight = typedArray.getBoolean(6,false)
        mIsWhite = typedArray.getBoolean(2,false)
        mBgColor = typedArray.getColor(1, Color.WHITE)

        typedArray.recycle()

        // initView reads only the fields set above, so it must run after the attributes are
        // loaded.
        initView()
    }

    fun setTitle(title: String) {
        dataBinding.tvTitle.text = title
    }

    /**
     * The right button's click handler is installed even when callback is null. In that case
     * tapping it does nothing.
     */
    fun showRightBtn(showBtn: Boolean,callback: (() -> Unit)? = null) {
        dataBinding.layoutRight.visibility = if (showBtn) View.VISIBLE else View.GONE
        dataBinding.layoutRight.click {
            callback?.invoke()
        }
    }

    private fun initView() {
        // Unless the flag removes it, the content is padded down by the status bar height so the
        // bar sits below the status bar.
        if (mRemoveTopPadding) {
            dataBinding.layoutContent.setPadding(0, 0, 0, 0)
        } else {
            dataBinding.layoutContent.setPadding(
                0, AppUtil.getStatusBarHeight(context),
                0, 0
            )
        }
        if (mShowBottomLine) {
            dataBinding.vLine.visibility = View.VISIBLE
        } else {
            dataBinding.vLine.visibility = View.GONE
        }
        dataBinding.layoutBack.visibility = if (mShowBack) View.VISIBLE else View.GONE
        dataBinding.layoutRight.visibility = if (mShowRight) View.VISIBLE else View.GONE
        setTitle(mTitleString)

        dataBinding.layoutBack.setOnClickListener {
            backAction()
        }

        // White mode tints the title, the right icon and the back icon white. It does not change
        // the background color.
        if (mIsWhite) {
            dataBinding.tvTitle.setTextColor(Color.WHITE)
            dataBinding.ivRight.imageTintList = ColorStateList.valueOf(Color.WHITE)
            dataBinding.navLeftButton.imageTintList = ColorStateList.valueOf(Color.WHITE)
        }
        // The color goes on layoutContent. A view's background fills its padding, so the
        // status-bar padding area gets the same color.
        dataBinding.layoutContent.setBackgroundColor(mBgColor)
    }

    /**
     * If a callback is set, it runs instead of finishing the Activity. If mContext is not an
     * Activity and no callback is set, nothing happens.
     */
    private fun backAction() {
        backCallback?.let {
            it()
        } ?: run {
            if (mContext is Activity) {
                (mContext as Activity).finish()
            }
        }
    }
}
