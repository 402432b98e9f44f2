/*
 * A full-height bottom sheet for picking a bank. A search key swaps the full list for a second
 * list that holds only the matches. Both entry points store the options and the current selection
 * before the view is built, and one adapter factory serves both lists. Tapping a row records its
 * id, passes the Data item to callback and closes the sheet.
 */
package com.weltafen.singa.howard.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltafen.singa.R
import com.weltafen.singa.databinding.DialogSelectBankBinding
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.base.BaseViewHolder
import com.weltafen.singa.howard.common.extentions.setBgCornerTop
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.modules.beans.Data
import com.weltafen.singa.howard.modules.userinfo.InfoType
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 选择银行dialog：列表 + 搜索，callback 返回选中的银行
 */
class SelectBankDialog : BottomSheetDialogFragment() {
    private lateinit var dataBinding: DialogSelectBankBinding

    /**
     * Receives the tapped bank. When it is null, a tap only updates the selection and closes the
     * sheet.
     */
    var callback: ((Data) -> Unit)? = null
    private var mBankList: List<Data> = listOf()
    /**
     * Compared with each item's id as text to decide where the tick goes. It is updated on tap.
     */
    private var mSelectedId = ""

    /**
     * 银行列表取自资料中的 ref_bank_id 选项
     */
    fun show(selectedId: String, fragmentManager: FragmentManager) {
        showForChangeBank(UserInfoModule.getData("ref_bank_id", InfoType.BankInfo), selectedId, fragmentManager)
    }

    /**
     * The list and selection are stored before show(), so onCreateView finds them when the view is
     * built.
     */
    fun showForChangeBank(bankList: List<Data>, selectedId: String, fragmentManager: FragmentManager) {
        mBankList = bankList
        mSelectedId = selectedId
        show(fragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DialogSelectBankBinding.inflate(inflater)
        initView()
        return dataBinding.root
    }

    /**
     * Runs once the dialog exists, so the Material bottom-sheet container can be found. It is
     * stretched to full height, the peek height is set to the screen height, dragging is turned
     * off and the state is forced to expanded. The list therefore opens fully and cannot be swiped
     * down.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet: FrameLayout? = dialog?.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = FrameLayout.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.peekHeight = AppUtil.getScreenHeight()
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initView() {
        dataBinding.apply {
            layoutContainer.setBgCornerTop(12, Color.WHITE)
            tvTitle.text = getString(R.string.C127)
            ivClose.setOnClickListener { dismiss() }
            tvFilter.visibility = View.GONE
            rv.layoutManager = LinearLayoutManager(requireContext())
            // The full list is bound once, and searching never changes this adapter.
            rv.adapter = createAdapter().apply { replaceList(mBankList) }
            rvSearch.layoutManager = LinearLayoutManager(requireContext())
            // A separate adapter holds the matches, so clearing the key shows the untouched full
            // list again.
            val searchAdapter = createAdapter()
            rvSearch.adapter = searchAdapter
            layoutSearch.visibility = View.GONE
            // The key is trimmed, so a key of only spaces counts as empty and brings back the full
            // list.
            inputSearch.onTextChange = {
                val key = inputSearch.getText().trim()
                if (key.isEmpty()) {
                    rv.visibility = View.VISIBLE
                    layoutSearch.visibility = View.GONE
                } else {
                    // A case-insensitive substring match on the name: the key "cen" matches
                    // "Central Bank". When nothing matches, the empty-state view is shown instead
                    // of rows.
                    val result = mBankList.filter { it.name.contains(key, true) }
                    searchAdapter.replaceList(result)
                    rv.visibility = View.GONE
                    layoutSearch.visibility = View.VISIBLE
                    layoutSearchEmpty.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun createAdapter(): BaseRecycleAdapter<Data> {
        return object : BaseRecycleAdapter<Data>(requireContext()) {
            /**
             * Every row uses one layout, so there is a single view type.
             */
            override fun getItemViewType(position: Int): Int = 0

            override fun onCreateViewLayoutID(viewType: Int): Int = R.layout.item_select_address

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                // The position indexes the adapter's own list, the one last given to replaceList,
                // so search rows map to the filtered items.
                val item = mList[position]
                holder.get<TextView>(R.id.tvTitle).text = item.name
                holder.getImageView(R.id.ivSelected)?.visibility =
                    if (item.id.toString() == mSelectedId) View.VISIBLE else View.GONE
                // The order is: record the id, hand the item to the callback, then close the
                // sheet.
                holder.get<View>(R.id.rl).setOnClickListener {
                    mSelectedId = item.id.toString()
                    callback?.invoke(item)
                    dismiss()
                }
            }
        }
    }
}
