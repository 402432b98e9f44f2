/*
 * Shows one tab of the user's coupons as a vertical list of collapsible coupon cards, choosing the
 * tab by comparing the "type" argument with CouponType ordinals. updateView takes the matching
 * list from MineModule.mMineBean and merges repeated entries into mMap under a grouping key,
 * counting them as it goes. It then copies each key with a date into dataList, sorts it and hands
 * it to the adapter. The adapter looks each row's key back up in mMap and fills the card, styling
 * the count badge, texts and date line for that tab. initView must create mDdapter before
 * updateView runs, because updateView writes into this lateinit adapter.
 */
package com.weltafen.singa.howard.modules.mine.coupon

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltafen.singa.R
import com.weltafen.singa.howard.common.base.BaseFragment
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.base.BaseViewHolder
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setBgCornerTopLeftAndBottomRight
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo
import com.weltafen.singa.howard.modules.mine.MineModule
import com.weltafen.singa.databinding.FragmentMyCouponBinding

class MyCouponFragment : BaseFragment<FragmentMyCouponBinding>() {

    /**
     * Read once from the arguments, 0 when absent; since it is typed Any, a when block below
     * matches a branch only if the stored value equals an Int ordinal, otherwise none of the tab
     * styling or data loading runs.
     */
    val type: Any by lazy { arguments?.get("type") ?: 0 }

    /**
     * Assigned in initView; using it in updateView before that throws because it is lateinit.
     */
    lateinit var mDdapter: BaseRecycleAdapter<Pair<String, String>> //map key, date

    /**
     * Row order for the adapter, built from mMap's entries and sorted by the date half of each
     * pair.
     */
    var dataList = mutableListOf<Pair<String, String>>()
    /**
     * One merged CouponDetailInfo per grouping key; its coupon_count holds how many source entries
     * shared that key.
     */
    var mMap = mutableMapOf<String, CouponDetailInfo>()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_my_coupon
    }


    override fun initView() {
        super.initView()
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.recyclerView.layoutManager = linearLayoutManager
        // Pull-to-refresh and load-more are both switched off, so the list only changes when
        // updateView runs.
        dataBinding.layoutRefresh.setEnableRefresh(false)
        dataBinding.layoutRefresh.setEnableLoadMore(false)
        mDdapter =
            object : BaseRecycleAdapter<Pair<String, String>>(requireContext()) {
                // Every row uses the single item_my_coupon layout.
                override fun getItemViewType(position: Int): Int {
                    return 0
                }

                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    // The !! holds because each key in dataList was copied from mMap in
                    // updateView.
                    val info = mMap[dataList[position].first]!!
                    val layoutCoupon = holder.get<LinearLayout>(R.id.layoutCoupon)
                    val layoutViewRules = holder.get<LinearLayout>(R.id.layoutViewRules)
                    val ivArrow = holder.get<ImageView>(R.id.ivArrow)
                    val layoutRules = holder.get<LinearLayout>(R.id.layoutRules)
                    val tvCouponCount = holder.getTextView(R.id.tvCouponCount)!!
                    val tvCounponName = holder.getTextView(R.id.tvCounponName)!!
                    val tvCounponDes = holder.getTextView(R.id.tvCounponDes)!!
                    val tvDate = holder.getTextView(R.id.tvDate)!!
                    val tvRules = holder.getTextView(R.id.tvRules)!!
                    tvCouponCount.text = "x${info.coupon_count}"
                    tvCounponName.text = info.coupon.coupon_name
                    // Cleared first so a recycled holder does not keep the previous coupon's
                    // description when the type branch below sets nothing.
                    tvCounponDes.text = ""
                    when (info.coupon.type) {
                        "C" -> {
                            // A non-numeric value leaves tvCounponDes empty.
                            info.coupon.value.toLongOrNull()?.let {
                                tvCounponDes.text = "${AppUtil.getString(R.string.MGM74, formatMoney(it))}"

                            }
                        }

                        "D" -> {
                            when (info.coupon.category) {
                                "ExtensionMgmtfee" -> {
                                    // For a "D" coupon of category ExtensionMgmtfee the raw value
                                    // gets a percent sign, so a value "20" is passed as "20%"; any
                                    // other "D" category or coupon type leaves the description
                                    // empty.
                                    tvCounponDes.text = "${AppUtil.getString(R.string.R10, info.coupon.value + "%")}"
                                }
                            }
                        }
                    }
                    val rules = info.coupon.rule
                    // Each rule goes on its own line; with no rules the text is set to null.
                    tvRules.text = rules?.joinToString(separator = "\n")
                    layoutCoupon.setBgCorner(
                        12,
                        Color.WHITE
                    )
                    // Each bind starts collapsed with the arrow at 0 degrees, since the expanded
                    // state lives only in the recycled views and is not kept per coupon.
                    layoutRules.visibility = View.GONE
                    ivArrow.rotation = 0f
                    // Tapping toggles the rules panel and turns the arrow 180 degrees while it is
                    // open.
                    layoutViewRules.click {
                        layoutRules.visibility =
                            if (layoutRules.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        if (layoutRules.visibility == View.VISIBLE) {
                            ivArrow.rotation = 180f
                        } else {
                            ivArrow.rotation = 0f
                        }
                    }
                    // type is fixed for the fragment, so every row in this list takes the same
                    // branch and colours set in one branch are never met by rows of another.
                    when (type) {
                        CouponType.Unused.ordinal -> {  //unused
                            tvCouponCount.setBgCornerTopLeftAndBottomRight(
                                12,
                                Color.parseColor("#515164")
                            )
                            // Only the first value of the triple is used: above 10 shows the plain
                            // expiry date, above 1 up to 10 appends the R7 suffix, and 1 or less
                            // appends R13; for example 5 falls into the R7 case.
                            val triple = DateUtil.overToday(info.expire_at)
                            if (triple.first > 10) {
                                tvDate.text = AppUtil.getString(R.string.R12) + " " +
                                        DateUtil.getYMD(info.expire_at)
                            } else if (triple.first > 1) {
                                // The second argument is the part of the text tinted with the
                                // warning colour, so only the "/" and suffix are highlighted; the
                                // trailing lambda is left empty.
                                tvDate.setSpannableString(
                                    AppUtil.getString(R.string.R12) + " "
                                            + DateUtil.getYMD(info.expire_at) + "/" +getString(R.string.R7),
                                    "/" +getString(R.string.R7),
                                    ColorUtil.getColor(R.color.warning),
                                ) {

                                }
                            } else {
                                tvDate.setSpannableString(
                                    AppUtil.getString(R.string.R12) + " "
                                            + DateUtil.getYMD(info.expire_at) + "/"+getString(R.string.R13),
                                    "/"+getString(R.string.R13),
                                    ColorUtil.getColor(R.color.warning),
                                ) {

                                }
                            }


                        }

                        CouponType.Used.ordinal -> { //used
                            // Used coupons hide the count badge, so a merged row shows no xN here.
                            tvCouponCount.visibility = View.GONE
                            tvCounponName.setTextColor(ColorUtil.getColor(R.color.secondary_text))
                            tvCounponDes.setTextColor(ColorUtil.getColor(R.color.secondary_text))
                            tvDate.setTextColor(ColorUtil.getColor(R.color.secondary_text))
                            // The date line shows when the coupon was used, formatted from use_at.
                            tvDate.text = AppUtil.getString(
                                R.string.MA72,
                                DateUtil.formatShowTime(info.use_at)
                            )
                        }

                        CouponType.Expired.ordinal -> { //expired
                            tvCouponCount.setBgCornerTopLeftAndBottomRight(
                                12,
                                ColorUtil.getColor(R.color.border)
                            )
                            tvCounponName.setTextColor(ColorUtil.getColor(R.color.secondary_text))
                            tvCounponDes.setTextColor(ColorUtil.getColor(R.color.secondary_text))
                            tvDate.setTextColor(ColorUtil.getColor(R.color.secondary_text))
                            // Status 2 replaces the expiry date with the MA103 text; any other
                            // status shows the expiry date followed by MA71.
                            if (info.status == 2) {
                                tvDate.text = getString(R.string.MA103)
                            } else {
                                tvDate.text =
                                    AppUtil.getString(R.string.R12) + " " + DateUtil.getYMD(info.expire_at) + ", " +
                                            AppUtil.getString(R.string.MA71)
                            }

                        }
                    }
                }

                override fun onCreateViewLayoutID(viewType: Int): Int {
                    return R.layout.item_my_coupon
                }

            }
        dataBinding.recyclerView.adapter = mDdapter
        // Runs after the adapter is created and attached because updateView calls replaceList on
        // mDdapter.
        updateView()
    }

    override fun updateView() {
        super.updateView()
        // Each branch sets the empty-state text first, so it is in place whether or not the list
        // turns out empty.
        when (type) {
            CouponType.Unused.ordinal -> {
                dataBinding.tvEmptyDes.text = getString(R.string.MA73)
                // Only this branch changes layoutUpgradeTip, making it visible with a tinted
                // rounded background.
                dataBinding.layoutUpgradeTip.visibility = View.VISIBLE
                dataBinding.layoutUpgradeTip.setBgCorner(
                    12,
                    Color.parseColor("#1A00B64F")
                )
                // When mMineBean is null nothing below runs, leaving the list and empty view as
                // they were; a null coupon list is treated as empty.
                MineModule.mMineBean?.let { mineBean ->
                    val couponsListDTO = mineBean.getCanUseList() ?: listOf<CouponDetailInfo>()
                    // On an empty list only the empty view is shown and replaceList is not called.
                    if (couponsListDTO.isEmpty()) {
                        dataBinding.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        dataBinding.layoutEmpty.visibility = View.GONE
                        // The first entry for a key is stored itself with coupon_count set to 1
                        // and later ones only bump it, so two entries with coupon_id 7 and the
                        // same expire_at become one row showing x2.
                        couponsListDTO.onEach {
                            val key = "${it.coupon_id}-${it.expire_at}" //如果coupon在canUseList里面出现多次则视为相同的coupon
                            if (mMap.containsKey(key)) {
                                mMap[key]!!.coupon_count++
                            } else {
                                it.coupon_count = 1
                                mMap[key] = it
                            }
                        }
                        mMap.forEach {
                            dataList.add(Pair(it.key, it.value.expire_at))
                        }
                        // sortBy compares the date strings as text, so rows follow the character
                        // order of expire_at; with 0 or 1 rows there is nothing to sort.
                        if (dataList.size > 1) {
                            dataList.sortBy {
                                it.second
                            }
                        }
                        // onBindViewHolder indexes this fragment's dataList rather than the list
                        // held by the adapter, so dataList must match the adapter's row count and
                        // order.
                        mDdapter.replaceList(dataList)
                    }
                }

            }

            CouponType.Used.ordinal -> {
                dataBinding.tvEmptyDes.text = getString(R.string.MA74)
                MineModule.mMineBean?.let { mineBean ->
                    val couponsListDTO = mineBean.getUsedList() ?: listOf<CouponDetailInfo>()
                    if (couponsListDTO.isEmpty()) {
                        dataBinding.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        dataBinding.layoutEmpty.visibility = View.GONE
                        couponsListDTO.onEach {
                            // Used coupons group by coupon_num alone, so entries sharing a
                            // coupon_num merge whatever their dates.
                            val key = "${it.coupon_num}"
                            if (mMap.containsKey(key)) {
                                mMap[key]!!.coupon_count++
                            } else {
                                it.coupon_count = 1
                                mMap[key] = it
                            }
                        }
                        mMap.forEach {
                            // Rows on this tab are dated and sorted by the use_at text instead of
                            // expire_at.
                            dataList.add(Pair(it.key, it.value.use_at))
                        }
                        if (dataList.size > 1) {
                            dataList.sortBy {
                                it.second
                            }
                        }
                        mDdapter.replaceList(dataList)
                    }
                }

            }

            CouponType.Expired.ordinal -> {
                dataBinding.tvEmptyDes.text = getString(R.string.MA75)
                MineModule.mMineBean?.let { mineBean ->
                    val couponsListDTO = mineBean.getExpiredList() ?: listOf<CouponDetailInfo>()
                    if (couponsListDTO.isEmpty()) {
                        dataBinding.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        dataBinding.layoutEmpty.visibility = View.GONE
                        couponsListDTO.onEach {
                            // Grouped like the unused tab, by coupon_id and expire_at, and sorted
                            // by the expire_at text.
                            val key = "${it.coupon_id}-${it.expire_at}"
                            if (mMap.containsKey(key)) {
                                mMap[key]!!.coupon_count++
                            } else {
                                it.coupon_count = 1
                                mMap[key] = it
                            }
                        }
                        mMap.forEach {
                            dataList.add(Pair(it.key, it.value.expire_at))
                        }
                        if (dataList.size > 1) {
                            dataList.sortBy {
                                it.second
                            }
                        }
                        mDdapter.replaceList(dataList)
                    }
                }
            }
        }


    }
}
