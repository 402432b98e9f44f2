/*
 * Generic list adapter that keeps items in mList and reports their count. It builds a
 * BaseViewHolder from the layout id a subclass maps to each view type, and binding is left to
 * subclasses that override onBindViewHolder.
 */
package com.weltafen.singa.howard.common.base

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleAdapter<T>() : RecyclerView.Adapter<BaseViewHolder>() {

    var mContext: Context? = null

    var mList: MutableList<T> = mutableListOf()

    /**
     * Only this constructor sets mContext; with the no-arg constructor, onCreateViewHolder fails
     * on the !! unless mContext is assigned first.
     */
    constructor(context: Context) : this() {
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return BaseViewHolder.createViewHolder(
            mContext!!,
            parent,
            onCreateViewLayoutID(viewType),
            viewType
        )
    }

    override fun getItemCount(): Int {

        return this.mList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

    }

    /**
     * 设置布局文件
     */
    @LayoutRes
    abstract fun onCreateViewLayoutID(viewType: Int): Int

    /**
     * 获取item类型
     */
    abstract override fun getItemViewType(position: Int): Int

    /**
     * 替换数据
     */
    open fun replaceList(list: List<T>?) {

        // Copies the items into the existing list rather than keeping the caller's list, and null
        // just empties it. For example, replaceList(null) leaves getItemCount at 0 and still
        // redraws everything.
        if (list != null) {
            mList.clear()
            mList.addAll(list)
        } else {
            mList.clear()
        }
        notifyDataSetChanged()
    }
}
