/*
 * Lists Province, City, Kecamatan and Kelurahan items in one vertical adapter with a single view
 * type, and shows a check mark on the selected row. Tapping a row stores its position, redraws the
 * whole list so that only that row has the mark, and passes the item to callback. setData sets the
 * selection before it replaces the list, so the first bind already shows the right mark.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltafen.singa.R
import com.weltafen.singa.cache.Kelurahan
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.base.BaseViewHolder
import com.weltafen.singa.howard.modules.beans.region.City
import com.weltafen.singa.howard.modules.beans.region.Kecamatan
import com.weltafen.singa.howard.modules.beans.region.Province

class AddressRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Typed Any so that any of the four region classes can share one list.
     */
    var mDdapter: BaseRecycleAdapter<Any>? = null;
    var callback: ((data: Any) -> Unit)? = null;
    /**
     * -1 means no row is marked.
     */
    var mSelectedIndex = -1;

    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        this.layoutManager = layoutManager
        mDdapter = object : BaseRecycleAdapter<Any>(context) {
            override fun getItemViewType(position: Int): Int {
                return 0
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                val item = mList[position]
                val tvTitle = holder.get<TextView>(R.id.tvTitle)
                val ivSelected = holder.getImageView(R.id.ivSelected)
                val rl = holder.get<View>(R.id.rl)
                // The listener is set again on every bind and captures this bind's position and
                // item.
                rl.setOnClickListener {
                    this@AddressRecyclerView.mSelectedIndex = position
                    // A full rebind is needed so that the previously marked row loses its check
                    // mark.
                    mDdapter?.notifyDataSetChanged()
                    callback?.invoke(item)
                }
                // Kelurahan shows its value field, and the other three region types show their
                // name.
                if (item is Province) {
                    tvTitle.text = item.name
                } else if (item is City) {
                    tvTitle.text = item.name
                } else if (item is Kecamatan) {
                    tvTitle.text = item.name
                } else if (item is Kelurahan) {
                    tvTitle.text = item.value
                }
                ivSelected?.visibility = if (mSelectedIndex == position) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            override fun onCreateViewLayoutID(viewType: Int): Int {
                return R.layout.item_select_address
            }

        }
        this.adapter = mDdapter
    }

    fun setData(list: List<Any>, defaultSelectedIndex: Int = -1) {
        this.mSelectedIndex = defaultSelectedIndex
        // toMutableList hands the adapter a new list, so later changes to the caller's list do not
        // reach it.
        mDdapter?.replaceList(list.toMutableList())
    }
}
