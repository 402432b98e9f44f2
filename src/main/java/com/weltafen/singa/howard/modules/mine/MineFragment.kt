/*
 * Shows the account screen for both logged-in and logged-out users. initView sizes and styles the
 * header and cards, then wires taps to the login, order, coupon, support and role-switch flows.
 * loadData runs on each onResume and each tabAction; when logged in it stores a password-status
 * flag, refreshes mMineBean from the member endpoint and then calls updateView. updateView draws
 * either the profile and membership card from mMineBean or the not-logged-in header. Notifications
 * registered in initNotification clear mMineBean on logout and toggle the additional-info red dot.
 */
package com.weltafen.singa.howard.modules.mine

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.databinding.FragmentMineBinding
import com.weltafen.singa.howard.common.base.BaseFragment
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setHeight
import com.weltafen.singa.howard.common.extentions.setStrokeCorner
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.define.ShareContentDefine
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.TimeUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.buildnew.main.AppUtil as BuildNewAppUtil
import com.weltafen.singa.buildnew.view.UILoading
import com.weltafen.singa.howard.dialogs.ActionSheetDialog
import com.weltafen.singa.howard.modules.beans.BeforeUserInfo
import com.weltafen.singa.howard.modules.beans.order.LoanDetailBean
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.mine.beans.MineBean
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.weltafen.singa.howard.modules.webviews.MyWebViewModule
import com.weltafen.singa.lender.util.LenderSwitchRoleUtil
import kotlinx.coroutines.launch

class MineFragment : BaseFragment<FragmentMineBinding>(){
    lateinit var mDdapter: BaseRecycleAdapter<LoanDetailBean>
    var mDownTime = 0L
    /**
     * Stays null until a member request succeeds, and the logout notification sets it back to
     * null; updateView draws the profile only while it is non-null.
     */
    var mMineBean: MineBean? = null
    override fun getLayoutRes(): Int = R.layout.fragment_mine

    var dataList = mutableListOf<LoanDetailBean>()
    var mCurrentPage = 1
    var mTimer = TimeUtil()
    /**
     * Guards the role-switch tap: it is cleared when a switch starts and set again on every
     * branch, so taps in between are ignored.
     */
    var mCanClick = true

    override fun initView() {
        super.initView()
        // Without a context the fragment is detached, and the requireContext calls below would
        // throw.
        if(context == null){
            return
        }
        mCanClick = true
        dataBinding.vTopView.setHeight(AppUtil.getStatusBarHeight(requireContext()))
        // Runs after layout, so the context is checked again. The height is 130dp plus the status
        // bar: if 130dp is 390px and the status bar is 75px, the background is 465px tall.
        dataBinding.ivNotLoginBg.post {
            if(context != null){
                dataBinding.ivNotLoginBg.setHeight(AppUtil.dp2px(130f) + AppUtil.getStatusBarHeight(requireContext()))
            }
        }
        dataBinding.ivUserPhoto.setStrokeCorner(24, Color.WHITE, Color.parseColor("#E6F8ED"), 2f)
        dataBinding.layoutMemberLevel.setBgCorner(12, Color.parseColor("#3DEBB912"))
        dataBinding.layoutCoupon.setBgCorner(12, Color.WHITE)
        dataBinding.layoutMyorders.setBgCorner(12, Color.WHITE)
        dataBinding.layoutListView.setBgCorner(12, Color.WHITE)
        dataBinding.layoutSwitch.setBgCorner(12, Color.WHITE)
        dataBinding.vContactUs.click {
            MineModule.toContactUs()
        }
        dataBinding.vAboutUs.click {
            MineModule.toAboutUs()
        }
        dataBinding.vKefu.click {
            // Continues only when LoginModule.login() returns true; this entry and the feedback
            // entry below differ only in the number passed to jumpKefu.
            if(LoginModule.login()){
                BuildNewAppUtil.jumpKefu(0)
            }
        }
        dataBinding.vFeedback.click {
            if(LoginModule.login()){
                BuildNewAppUtil.jumpKefu(6)
            }
        }
        dataBinding.vSetting.click {
            MineModule.toSettingAct()
        }
        dataBinding.vSwitch.click {
            if(mCanClick){
                mCanClick = false

                // A logged-in user first fetches a lender token; a logged-out user switches with
                // no token.
                if(LoginModule.isLogin()){
                    lifecycleScope.launch {
                        showLoading()
                        var resp = RequestUtil.instance.post("new/users/getLenderLoginToken")
                        if(resp.isSuccess()){
                            // The response data is read as a map; a missing or non-string "token"
                            // becomes an empty string rather than failing.
                            val obj = GsonUtil.toData(resp.data, Map::class.java)!!
                            val token: String  = if (obj["token"] is String) obj["token"] as String else "";
                            mCanClick = true
                            LenderSwitchRoleUtil.toLenderApp(token)
                        }else{
                            mCanClick = true
                            UILoading.dismiss()
                            ToastUtil.showError(resp.message)
                        }
                    }
                }else{
                    mCanClick = true
                    LenderSwitchRoleUtil.toLenderApp()
                }


            }
        }
        dataBinding.vLogin.click {
            if(LoginModule.login()){
                showLoading()
                UserInfoModule.isForRegister = false
                // The callback is set before the progress request starts, so it is already in
                // place if UserInfoModule invokes it; it opens the profile action sheet.
                UserInfoModule.finishCallback = {
                    queryMyProfile()
                }
                UserInfoModule.getEditUserInfoProgress {
                    hideLoading()
                }
            }
        }
        dataBinding.layoutCoupon.click {
            // The current bean is handed to MineModule before navigating, so the coupon screen
            // gets whatever this fragment last loaded, which may be null.
            MineModule.mMineBean = mMineBean
            MineModule.toMyCouponAct()
        }
        dataBinding.layoutMyorders.click {
            if(LoginModule.login()){
                OrderModule.toMyOrderAct()
            }
        }
        updateView()
    }

    /**
     * Does nothing when logged out; updateView then stays in whatever state the last call left.
     */
    private fun loadData() {
        if(LoginModule.isLogin()){
            // An empty map, sent as the body of the member request.
            var obj = HashMap<String, String>()
            lifecycleScope.launch {
                val requestBody = mapOf(
                    "mobile_phone" to LoginModule.getUserPhone(),
                    "is_point" to false
                )

                // The two requests run one after the other, and both finish before either result
                // is checked.
                val beforeResp = RequestUtil.instance.post("new/login/getUserCheckBeforeInfo", requestBody)
                val resp = RequestUtil.instance.post("new/users/member", obj)

                if(beforeResp.isSuccess()){
                    val data = GsonUtil.toData(beforeResp.data, BeforeUserInfo::class.java)!!
                    // The outer record's data field holds an encrypted string, decrypted with the
                    // user's phone as key; the decrypted text is parsed again as BeforeUserInfo to
                    // read already_setting_password.
                    val tmp = AppJavaUtil.decrypt(data.data, LoginModule.getUserPhone())
                    val beforeUserInfo = GsonUtil.toData(tmp, BeforeUserInfo::class.java)!!
                    ShareContentUtil.set(ShareContentDefine.getUserPasswordStatus(), beforeUserInfo.already_setting_password)
                }

                // The loading indicator is hidden only while the fragment is visible.
                if(isVisible){
                    hideLoading()
                }
                // The bean is replaced only when both checks pass; otherwise the previous bean
                // stays and updateView redraws with it.
                if(resp.isServerSuccess()){
                    if(resp.isSuccess()){
                        mMineBean = GsonUtil.toData(resp.data, MineBean::class.java)
                    }
                }
                updateView()
            }

        }
    }

    private var mTaskObj = mutableListOf<Triple<TextView, Boolean, Long>>()
    /**
     * When logged in but mMineBean is still null, no view is changed, so the screen keeps its
     * earlier state.
     */
    override fun updateView() {
        super.updateView()
        if(context == null){
            return
        }
        if(LoginModule.isLogin()){
            if(mMineBean != null){
                dataBinding.let {
                    it.vLoadingView.visibility = View.GONE
                    it.ivNotLoginBg.visibility = View.GONE
                    it.layoutPhone.visibility = View.VISIBLE
                    it.tvCouponCount.visibility = View.VISIBLE
                    it.layoutMemberLevel.visibility = View.VISIBLE
                    // Falls back to the MA1 string when the user's name is empty.
                    it.tvNickName.text = if(mMineBean!!.user_info.name.isEmpty()) getString(R.string.MA1) else mMineBean!!.user_info.name
                    it.tvNickName.setTextColor(ColorUtil.getColor(R.color.title))
                    it.tvPhone.text = LoginModule.getFormatUserPhone()

                    it.tvNickName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                    it.tvRewardCount.text = AppUtil.getString(R.string.MA3, mMineBean!!.user_info.rewards_count)

                    // The click handler is set again on every update, replacing the previous one.
                    dataBinding.layoutMemberLevel.click {
                        MyWebViewModule.toH5WithPath("member")
                    }

                    // A negative first value hides the bar and shows the MA27 text. Otherwise, for
                    // a pair (0.4, 120.7) the bar is set to 0.4 and MA4 shows "120", since toLong
                    // truncates.
                    val progress = mMineBean!!.getNextLevelValue()
                    if(progress.first < 0f){
                        it.tvMemberScoreDes.text = getString(R.string.MA27)
                        it.progressView.visibility = View.GONE
                    }else{
                        it.progressView.visibility = View.VISIBLE
                        it.progressView.setProgress(progress.first)
                        // The label names the next level: level 2 shows "Lv3".
                        it.progressView.setText("Lv" + (mMineBean!!.user_level_info.level + 1))
                        it.tvMemberScoreDes.text = AppUtil.getString(R.string.MA4, progress.second.toLong().toString())
                    }

                    // Both lists have seven entries indexed by the user's level, so a level
                    // outside 0..6 throws an IndexOutOfBoundsException.
                    val colors = listOf("#90BE6D", "#E28D51", "#ADACB5", "#EBB912", "#89C2D9", "#BBADFF", "#3B3B3B")
                    val desIds = listOf(R.string.MA86, R.string.MA87, R.string.MA88, R.string.MA89, R.string.MA90, R.string.MA91, R.string.MA92)

                    val color = colors[mMineBean!!.user_level_info.level]
                    val desId = desIds[mMineBean!!.user_level_info.level]
                    it.ivLevelIcon.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
                    it.tvMemberTip.setTextColor(Color.parseColor(color))
                    it.tvMemberTip.text = getString(desId)
                    // The card background reuses the level color with 0.3f passed to
                    // ColorUtil.parseColor.
                    dataBinding.layoutMemberLevel.setBgCorner(12, ColorUtil.parseColor(color, 0.3f))
                    it.progressView.dataBinding.vProgress.setBgCorner(4, Color.parseColor(color))
                    // The coupon badge appears only when getCanUse() is above zero; zero hides it.
                    if(mMineBean!!.getCanUse() > 0){
                        it.tvCouponCount.visibility = View.VISIBLE
                        it.tvCouponCount.text = mMineBean!!.getCanUse().toString()
                    }else{
                        it.tvCouponCount.visibility = View.GONE
                    }
                }
            }
        }else{
            dataBinding.let {
                it.vLoadingView.visibility = View.GONE
                it.ivNotLoginBg.visibility = View.VISIBLE
                it.layoutPhone.visibility = View.GONE
                it.tvCouponCount.visibility = View.GONE
                it.layoutMemberLevel.visibility = View.GONE
                it.tvNickName.setTextColor(Color.WHITE)
                it.tvNickName.text = getString(R.string.LR1)

                // The logged-out name line gets a right-arrow icon, which the logged-in branch
                // removes by passing nulls.
                val rightIcon = resources.getDrawable(R.mipmap.ic_arrow_right)
                it.tvNickName.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null)
            }
        }
    }

    override fun initNotification() {
        super.initNotification()
        // The view reset is posted to the UI thread, but checkAdditionalInfo runs on whatever
        // thread delivers the notification.
        NotificationUtil.instance.register("log_out_success", this, {
            activity?.runOnUiThread {
                mMineBean = null
                updateView()
            }
            UserInfoModule.checkAdditionalInfo()
        })

        NotificationUtil.instance.register("update_additional_red_point", this, {
            // Mirrors UserInfoModule.mShowAdditionalRedPoint onto the red dot each time the
            // notification arrives.
            dataBinding.layoutRedPoint.visibility = if(UserInfoModule.mShowAdditionalRedPoint) View.VISIBLE else View.GONE
        })
    }


    fun queryMyProfile() {
        if(context == null){
            return
        }
        // The order of these entries must match the indexes in the callback's when block below;
        // index 4 is the additional-info entry.
        val list = listOf(
            getString(R.string.C11),
            getString(R.string.C84),
            getString(R.string.C110),
            getString(R.string.C124),
            "Informasi Tambahan"
        )
        // Any exception raised while building or showing the dialog is caught and dropped, so the
        // tap just does nothing.
        try{
            context?.apply {
                // The red dot is drawn on entry 4 only while mShowAdditionalRedPoint is set; -1
                // means no dot.
                ActionSheetDialog(this).show(getString(R.string.MA2), list, redPointIndex = if(UserInfoModule.mShowAdditionalRedPoint) 4 else -1, callback = {
                    when(it){
                        0 -> MineModule.toQueryUserInfo()
                        1 -> MineModule.toQueryCareerInfo()
                        2 -> MineModule.toQueryEmergencyContactInfo()
                        3 -> MineModule.toQueryBankInfo()
                        4 -> UserInfoModule.toEditAdditionalInfoAct()
                    }
                })
            }
        }catch (e: Exception){
        }
    }

    /**
     * Each resume re-syncs the red dot and reloads data, so changes made on other screens appear
     * on return.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.layoutRedPoint.visibility = if(UserInfoModule.mShowAdditionalRedPoint) View.VISIBLE else View.GONE
        loadData()
    }

    /**
     * Reloads when this tab is chosen, using the same path as onResume.
     */
    fun tabAction() {
        loadData()
    }


}
