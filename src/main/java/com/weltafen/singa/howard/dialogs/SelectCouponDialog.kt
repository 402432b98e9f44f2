/*
 * Shows a full-height bottom sheet where the user picks one usable coupon or none, then reports
 * that choice through callback. show() must be called first, because it stores the coupon lists,
 * the service charge and the current choice in mSelectedIndex, which initView and updateView later
 * read while building the rows. updateView adds one ItemDialogMyCouponView per coupon in
 * sortList() order, plus a "not use" row, and lists out_of coupons in a grey style with no handler
 * for choosing them. updateItemView fills each row, and tapping a usable row or the "not use" row
 * dismisses the sheet and calls callback with that coupon or null.
 */
package com.weltafen.singa.howard.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.weltafen.singa.R
import com.weltafen.singa.databinding.DialogSelectCouponBinding
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setBgCornerTop
import com.weltafen.singa.howard.common.extentions.setBgCornerTopLeftAndBottomRight
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.CouponUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.modules.beans.Data
import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo
import com.weltafen.singa.howard.modules.beans.order.CouponInfo
import com.weltafen.singa.howard.modules.order.repay.ItemDialogMyCouponView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 選擇優惠券dialog
 */
class SelectCouponDialog : BottomSheetDialogFragment(){
    /**
     * Created in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var dataBinding: DialogSelectCouponBinding
    /**
     * Set only by show(), so show() has to run before anything reads it.
     */
    lateinit var mContext: Context

    lateinit var mDdapter : BaseRecycleAdapter<Data>

    var dataList: MutableList<Data> = ArrayList()
    /**
     * Receives the tapped usable coupon, or null when the "not use" row is tapped; if it is left
     * null, taps only close the sheet.
     */
    var callback: ((couponDetailInfo:CouponDetailInfo?) -> Unit)? =null
    var mCounponInfo: CouponInfo?=null
    /**
     * -1 means the "not use" row is selected. Otherwise this is an index into sortList(), the order of the rows.
     */
    var mSelectedIndex:Int=-1
    /**
     * Passed unchanged to CouponUtil.updateCouponDesView for the description of every row, enabled
     * or not.
     */
    var mServiceCharge:Long= 0

    /**
     * Stores what the rows need and turns the current coupon into a position in sortList() before
     * showing the sheet.
     */
    fun show(serviceCharge:Long,couponInfo: CouponInfo? , couponDetailInfo: CouponDetailInfo?,context: Context,fragmentManager: FragmentManager) {
        mContext = context
        this.mCounponInfo = couponInfo
        mServiceCharge=serviceCharge
        if (couponDetailInfo==null){
            mSelectedIndex=-1
        }else{
            // indexOf matches by equals, so a coupon not found in sortList() gives -1 and the "not
            // use" row is drawn as selected. couponInfo must be non-null whenever couponDetailInfo
            // is.
            mSelectedIndex=couponInfo!!.sortList().indexOf(couponDetailInfo)
        }
        this.show(fragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DialogSelectCouponBinding.inflate(inflater)
        // initView needs the binding that was just inflated and the fields show() stored, so all
        // rows are built before the view is returned.
        initView()
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // design_bottom_sheet is the container that BottomSheetDialog wraps the content in. It
        // exists only once the dialog is showing, which is why this code runs in onStart.
        val bottomSheet: FrameLayout? = dialog?.findViewById(R.id.design_bottom_sheet)
        bottomSheet!!.layoutParams.height =  ConstraintLayout.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // A peek height equal to the screen, with dragging turned off, keeps the sheet from being
        // dragged down to a smaller state.
        behavior.peekHeight = AppUtil.getScreenHeight()
        behavior.isDraggable = false

        behavior.state=BottomSheetBehavior.STATE_EXPANDED;//設置一開始就全開

    }

    private fun initView(){
        dataBinding.layoutContainer.setBgCornerTop(corner = 12,bgColor = Color.WHITE)
        dataBinding.ivClose.click {
            dismiss()
        }
        updateView()
    }

    fun updateView(){


        val layoutParam = dataBinding.scrollView.layoutParams as ConstraintLayout.LayoutParams
        // Caps the list height at the screen height minus 60dp. For example, a 2000px screen at
        // density 3 loses 180px, which leaves 1820px.
        layoutParam.matchConstraintMaxHeight= AppUtil.getScreenHeight() - AppUtil.dp2px(60f)

        // Without coupon info, only the height cap is applied, and the lists and empty view keep
        // their layout defaults.
        if (mCounponInfo==null)return
        val couponDetail=mCounponInfo!!
        if (couponDetail.can_use.isNotEmpty()){
            dataBinding.layoutUserContainer.visibility=View.VISIBLE
            dataBinding.layoutNotUse.visibility=View.VISIBLE
            // Each row's click handler reports the row's own coupon.
            for ((i,coupon) in couponDetail.sortList().withIndex()){
                val couponView=ItemDialogMyCouponView(requireContext(),null)
                couponView.dataBinding.vClick.click {
                    dismiss()
                    callback?.invoke(coupon)
                }
                // i is the row's position in sortList(), the same scale show() used for
                // mSelectedIndex, so the matching row gets the selected style.
                updateItemView(couponView,coupon,true,i)
                dataBinding.layoutUserContainer.addView(couponView)
            }

            // The "not use" row uses the same green-or-grey background and checkbox pair as the
            // coupon rows.
            if (mSelectedIndex==-1){
                dataBinding.ivNotUse.setImageResource(R.mipmap.checkbox_solid_sel)
                dataBinding.layoutNotUse.setBgCorner(10, Color.parseColor("#E6F8ED"))
            }else{
                dataBinding.ivNotUse.setImageResource(R.mipmap.checkbox_solid)
                dataBinding.layoutNotUse.setBgCorner(10, Color.parseColor("#F2F4F7"))
            }
            dataBinding.layoutNotUse.click {
                // updateView runs again so the "not use" row redraws as selected, then callback
                // receives null and the sheet is dismissed.
                mSelectedIndex=-1
                updateView()
                callback?.invoke(null)
                dismiss()
            }

        }else{
            dataBinding.layoutUserContainer.visibility=View.GONE
            dataBinding.layoutNotUse.visibility=View.GONE
        }

        if (couponDetail.out_of.isNotEmpty()){
            dataBinding.tvNotUsedTip.visibility=View.VISIBLE
            dataBinding.layoutNotUserContainer.visibility=View.VISIBLE
            for ((_,coupon) in couponDetail.out_of.withIndex()){
                val couponView=ItemDialogMyCouponView(requireContext(),null)
                // The index is read only for enabled rows, so -100 is never compared with
                // mSelectedIndex.
                updateItemView(couponView,coupon,false,-100)
                dataBinding.layoutNotUserContainer.addView(couponView)
            }
        }else{
            dataBinding.tvNotUsedTip.visibility=View.GONE
            dataBinding.layoutNotUserContainer.visibility=View.GONE
        }

        // The empty view replaces the scroll area only when both lists are empty.
        if (couponDetail.can_use.isEmpty() && couponDetail.out_of.isEmpty()){
            dataBinding.scrollView.visibility=View.GONE
            dataBinding.layoutEmpty.visibility=View.VISIBLE
        }else{
            dataBinding.scrollView.visibility=View.VISIBLE
            dataBinding.layoutEmpty.visibility=View.GONE
        }
    }

    /**
     * Styles one coupon row. Enabled rows get a dark count badge, normal text colours and a
     * checkbox that is checked when index equals mSelectedIndex; disabled rows get grey colours
     * and no checkbox. Both kinds then fill in the count, name, expiry and rules.
     */
    fun updateItemView(view: ItemDialogMyCouponView,coupon:CouponDetailInfo,enable:Boolean,index: Int){
        if (enable){
            view.dataBinding.tvCouponCount.setBgCornerTopLeftAndBottomRight(12, Color.parseColor("#515164"))
            view.dataBinding.tvCounponName.setTextColor(ColorUtil.getColor(R.color.title))
            view.dataBinding.tvDate.setTextColor(ColorUtil.getColor(R.color.primary_text))
            view.dataBinding.ivCouponSelected.visibility=View.VISIBLE
            if (index==mSelectedIndex){
                view.dataBinding.layoutCoupon.setBgCorner(12, Color.parseColor("#E6F8ED"))
                view.dataBinding.ivCouponSelected.setImageResource(R.mipmap.checkbox_solid_sel)
            }else{
                view.dataBinding.layoutCoupon.setBgCorner(12,  Color.parseColor("#F2F4F7"))
                view.dataBinding.ivCouponSelected.setImageResource(R.mipmap.checkbox_solid)
            }
            CouponUtil.updateCouponDesView(enable,coupon, view.dataBinding.tvCounponDes,mServiceCharge)
        }else{
            view.dataBinding.layoutCoupon.setBgCorner(12,ColorUtil.getColor(R.color.dividor))
            view.dataBinding.tvCouponCount.setBgCornerTopLeftAndBottomRight(12, ColorUtil.getColor(R.color.border))
            view.dataBinding.tvCounponName.setTextColor(ColorUtil.getColor(R.color.secondary_text))
            view.dataBinding.tvDate.setTextColor(ColorUtil.getColor(R.color.secondary_text))
            view.dataBinding.ivCouponSelected.visibility=View.GONE
            CouponUtil.updateCouponDesView(enable,coupon, view.dataBinding.tvCounponDes,mServiceCharge)
        }
        // For example, a coupon_count of 3 shows as "x3".
        view.dataBinding.tvCouponCount.text="x${coupon.coupon_count}"
        view.dataBinding.tvCounponName.text=coupon.coupon.coupon_name
        val nextDeadLine=DateUtil.overToday(coupon.expire_at)
        // Only first of the pair returned by DateUtil.overToday is used. Above 10, the row shows
        // just the R12 label and the date. Above 1 and up to 10, the R7 text is added after a
        // slash; otherwise the R13 text is. For example, first = 5 takes the R7 branch.
        if (nextDeadLine.first > 10){
            view.dataBinding.tvDate.text= "${AppUtil.getString(R.string.R12)} ${DateUtil.getYMD(coupon.expire_at)}"
        }else if(nextDeadLine.first > 1){
            val replaceStr=getString(R.string.R7)
            // setSpannableString colours only the "/text" suffix with the warning colour, and the
            // trailing lambda is empty.
            view.dataBinding.tvDate.setSpannableString("${AppUtil.getString(R.string.R12)} ${DateUtil.getYMD(coupon.expire_at)}/${replaceStr}","/${replaceStr}",ColorUtil.getColor(R.color.warning)) {
            }
        }else{
            val replaceStr=getString(R.string.R13)
            view.dataBinding.tvDate.setSpannableString("${AppUtil.getString(R.string.R12)} ${DateUtil.getYMD(coupon.expire_at)}/${replaceStr}","/${replaceStr}",ColorUtil.getColor(R.color.warning)){
            }
        }

        view.dataBinding.layoutViewRules.click {
            // Each tap toggles the rules panel between shown and hidden, and the arrow turns 180
            // degrees while the panel is shown.
            view.dataBinding.layoutRules.visibility=if (view.dataBinding.layoutRules.visibility==View.VISIBLE) View.GONE else View.VISIBLE
            if (view.dataBinding.layoutRules.visibility==View.VISIBLE){
                view.dataBinding.ivArrow.setRotation(180f)
            }else{
                view.dataBinding.ivArrow.setRotation(0f)
            }
        }
        // Rules are shown one per line; a null rule list sets the text to null, which leaves it
        // empty.
        view.dataBinding.tvRules.text=coupon.coupon.rule?.joinToString("\n")
    }

}
