/*
 * Holder that inflates an item layout without attaching it, records its view type, and caches
 * child views by id so each findViewById lookup happens once per holder. The helpers all go
 * through get: setText hides the view for null or empty text and shows it otherwise, and the click
 * setters wrap Kotlin lambdas as listeners.
 */
package com.weltafen.singa.howard.common.base

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mViews = SparseArray<View>()
    var viewType  = 0

    companion object {

        fun createViewHolder(
            context: Context,
            parent: ViewGroup,
            layoutId: Int,
            viewType:Int
        ): BaseViewHolder {
            val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
            var mViewHolder = BaseViewHolder(itemView)
            mViewHolder.viewType = viewType
            return mViewHolder
        }
    }

    /**
     * The first lookup of an id stores the findViewById result in mViews. The cast to T is
     * unchecked, and an id missing from the layout ends in a NullPointerException from !!.
     */
    operator fun <T : View> get(viewId: Int): T {
        var view: View?  = null

        if (mViews.indexOfKey(viewId) >= 0) {

            view = mViews.get(viewId)

        } else {

            view = itemView.findViewById(viewId)
            mViews.append(viewId, view)
        }
        return view!! as T
    }


    fun getTextView(viewId: Int): AppCompatTextView? {

        return get(viewId)
    }

    fun getImageView(viewId: Int): AppCompatImageView? {

        return get(viewId)
    }

    /**
     * Returns this so calls can be chained; for example, setText(a, null).setText(b, "x") hides a
     * and shows b.
     */
    open fun setText(viewId: Int, text: String?): BaseViewHolder {

        val view = get<TextView>(viewId)
        val sequence: CharSequence? = text

        if (TextUtils.isEmpty(sequence)) {

            view?.visibility = View.GONE

        } else {

            view?.visibility = View.VISIBLE
        }

        view?.text = sequence
        return this
    }

    fun setItemOnClick(onClick: (View) -> Unit) {

        itemView.setOnClickListener { view -> onClick(view) }
    }


    fun setOnClick(viewId: Int, onClick: (View) -> Unit) {

        get<View>(viewId).setOnClickListener { view -> onClick(view) }
    }
}
