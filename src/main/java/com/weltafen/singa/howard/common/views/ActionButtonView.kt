/*
 * Shows a titled row of pill-shaped choice buttons whose labels come from XML attributes or from
 * setData. Tapping a button stores its index in mSelectIndex, rebuilds every button so that only
 * the chosen one is dark, and hides the error line. getIndex and getDataId read that shared index,
 * and getDataId maps it to the id of the chosen Data. setQueryData swaps the buttons for one grey,
 * non-clickable label and leaves mData and the selection unchanged.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewActionButtonBinding
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.modules.beans.Data

class ActionButtonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val dataBinding: ViewActionButtonBinding
    /**
     * Null when the XML gives no text array and setData has not been called.
     */
    private var mData: List<Data>? = null
    private var mTitle: String = ""
    /**
     * -1 means no choice; any other value is an index into mData.
     */
    private var mSelectIndex = -1;

    init {
        dataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_action_button,
                this,
                true
            )
        val array = context.obtainStyledAttributes(attrs, R.styleable.ActionButtonView)
        // Entries read from XML all get id 0, so getDataId returns 0 for any of them once
        // selected.
        mData = array.getTextArray(0)?.map {
            Data(0, it as String)
        }
        mTitle = array.getString(1) ?: ""
        array.recycle()
        updateView()
    }

    private fun updateView() {
        dataBinding.tvTitle.text = mTitle
        this.updateActionButtons()
    }

    private fun updateActionButtons() {
        // Each rebuild adds every item again, so clearing first keeps the buttons from appearing
        // twice.
        dataBinding.contentView.removeAllViews()
        mData?.forEachIndexed { index, it ->
            val view: TextView = TextView(context)
            view.text = it.name
            view.setPadding(
                AppUtil.dp2px(16f),
                AppUtil.dp2px(8f),
                AppUtil.dp2px(16f),
                AppUtil.dp2px(8f)
            )
            view.textSize = 14f
            // For example, with mSelectIndex 2 only the third button is white on dark, and the
            // rest are dark on light grey.
            if (mSelectIndex == index) {
                view.setTextColor(Color.WHITE)
                view.setBgCorner(68, Color.parseColor("#515164"))
            } else {
                view.setTextColor(Color.parseColor("#515164"))
                view.setBgCorner(68, Color.parseColor("#F2F4F7"))
            }
            view.setOnClickListener {
                // The listener captures the index from the build that created it, and the rebuild
                // that follows creates fresh listeners.
                this@ActionButtonView.mSelectIndex = index
                this@ActionButtonView.updateActionButtons()
                this@ActionButtonView.setError(null)
            }
            dataBinding.contentView.addView(view)
        }
    }

    /**
     * defaultIndex is stored as given; -1 leaves every button unselected.
     */
    fun setData(titles: List<Data>, defaultIndex: Int = -1) {
        mData = titles
        mSelectIndex = defaultIndex
        this.updateActionButtons()
    }

    fun setTitleTextColor() {
        dataBinding.tvTitle.setTextColor(ColorUtil.getColor(R.color.primary_text))
    }

    /**
     * Because mSelectIndex stays the same, getIndex and getDataId still report the earlier choice
     * after this call.
     */
    fun setQueryData(title: String) {
        dataBinding.contentView.removeAllViews()
        val view: TextView = TextView(context)
        view.text = title
        view.setPadding(
            AppUtil.dp2px(16f),
            AppUtil.dp2px(8f),
            AppUtil.dp2px(16f),
            AppUtil.dp2px(8f)
        )
        view.textSize = 14f
        view.setTextColor(ColorUtil.getColor(R.color.secondary_text))
        view.setBgCorner(68, Color.parseColor("#F2F4F7"))
        dataBinding.contentView.addView(view)
    }


    fun setError(error: String?) {
        // Both null and "" hide the error line.
        if (error.isNullOrEmpty()) {
            dataBinding.tvError.visibility = View.GONE
        } else {
            dataBinding.tvError.visibility = View.VISIBLE
            dataBinding.tvError.text = error
        }
    }

    fun getIndex(): Int {
        return mSelectIndex
    }

    fun getDataId(): Int {
        val index = mSelectIndex
        // A negative index, or a null mData, gives -1; an index past the end of mData reaches
        // List.get, which throws.
        if (index >= 0) {
            return mData?.get(index)?.id ?: -1
        }
        return -1
    }
}
