/*
 * Invite-and-reward screen: it styles its cards, wires the copy-link, support and record links,
 * and loads data from several endpoints. loadData launches independent coroutines. Home info is
 * fetched for everyone, while the referral code, records and points are fetched only for logged-in
 * users. Responses arrive in any order, so updateView renders from whatever fields are already set
 * and draws the record section only once both home info and records exist. Login and logout
 * notifications reload everything, and showTwoView/hideTwoView resize and reposition the
 * layoutExplore2 panel.
 */
package com.weltafen.singa.howard.modules.invite

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.weltafen.singa.R
import com.weltafen.singa.application.SingaApplication
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.databinding.FragmentInviteBinding
import com.weltafen.singa.howard.common.CommonInterface
import com.weltafen.singa.howard.common.base.BaseFragment
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.define.ShareContentDefine
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.copyToSystem
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.extentions.setSpannableString3
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setHeight
import com.weltafen.singa.howard.common.extentions.setMarginBottom
import com.weltafen.singa.howard.common.extentions.setMarginTop
import com.weltafen.singa.howard.common.extentions.toMyLong
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.RewardRuleDialog
import com.weltafen.singa.howard.modules.beans.invite.InviteHomeInfo
import com.weltafen.singa.howard.modules.beans.invite.InviteRecordData
import com.weltafen.singa.howard.modules.beans.order.LoanDetailBean
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.webviews.MyWebViewModule
import com.jallevio.basesdk.util.SPUtils

class InviteFragment : BaseFragment<FragmentInviteBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_invite
    }

    lateinit var mDdapter: BaseRecycleAdapter<LoanDetailBean>
    var dataList: MutableList<LoanDetailBean> = ArrayList()
    /**
     * Filled by the user_rights response in loadData; until then updateView returns early and
     * copyUrl copies nothing.
     */
    var mInviteHomeInfo: InviteHomeInfo? = null
    /**
     * Set only for logged-in users; updateView leaves the record section untouched while this is
     * still null.
     */
    var mRecordData: InviteRecordData? = null
    var mWatchAdBean: WatchAdBean? = null

    override fun initView() {
        super.initView()
        dataBinding.layoutExplore.setBgCorner(12, ColorUtil.getColor(R.color.colorPrimary))
        // The top margin equals screen height plus status bar height, so the panel starts a full
        // screen down; hideTwoView restores this same margin.
        dataBinding.layoutExplore2.setMarginTop(
            AppUtil.getScreenHeight() + AppUtil.getStatusBarHeight(requireContext())
        )
        // Spacer sized to the status bar so the content below it is not drawn under the bar.
        dataBinding.vTopView.setHeight(AppUtil.getStatusBarHeight(requireContext()))

        dataBinding.layoutStepContainer.setBgCorner(12, Color.WHITE)
        dataBinding.layoutStep1.setBgCorner(12, ColorUtil.getColor(R.color.dividor))
        dataBinding.layoutStep2.setBgCorner(12, ColorUtil.getColor(R.color.dividor))
        dataBinding.layoutStep3.setBgCorner(12, ColorUtil.getColor(R.color.dividor))
        dataBinding.layoutReward1.setBgCorner(12, Color.WHITE)
        dataBinding.layoutReward2.setBgCorner(12, Color.WHITE)
        dataBinding.layoutInviteRecord.setBgCorner(12, Color.WHITE)
        dataBinding.layoutMyRewards.setBgCorner(12, ColorUtil.getColor(R.color.shade1))
        // The body runs only when goLogin returns true; the lambda handed to it reloads the page
        // data.
        dataBinding.btnCopyMyExclusiveLink.click {
            if (LoginModule.goLogin {
                    loadData()
                }) {
                EventUtil.af("cp_inv_link_click")
                // The cached URL lives in preferences under the key from getRecommendUrl. With no
                // cached URL and no referral code loaded yet, the click does nothing.
                if (SPUtils.getString(ShareContentDefine.getRecommendUrl()).orEmpty().isNotEmpty()) {
                    copyUrl()
                } else if (mReferralCode.isNotEmpty()) {
                    showLoading()
                    // Both callbacks switch to the UI thread before hiding the loader or showing a
                    // toast. The success path calls copyUrl, which reads the same preference key
                    // again, so it copies only if a URL is stored there by then.
                    SingaApplication.createUrl(mReferralCode, object : CommonInterface {
                        override fun doAction(msg: String) {
                            requireActivity().runOnUiThread {
                                hideLoading()
                                ToastUtil.showError(msg)
                            }
                        }
                    }, object : CommonInterface {
                        override fun doAction() {
                            requireActivity().runOnUiThread {
                                hideLoading()
                                copyUrl()
                            }
                        }
                    })
                }
            }
        }
        // The support jump runs inside doLogin, so it happens only through the login flow's
        // callback.
        dataBinding.tvEncounterProblems.click {
            LoginModule.doLogin {
                KefuUtil.jumpInvite()
            }
        }
        dataBinding.tvInviteRecordViewAll.click {
            MyWebViewModule.toH5WithPath("mgm/inviteRecord")
        }
        loadData()
    }

    var extented = false

    /**
     * Sends 0 on "show_hide_tab" and routes the top bar's back action to hideTwoView. After 400 ms
     * the panel height becomes screen plus navigation bar plus status bar.
     */
    fun showTwoView() {
        EventUtil.af("ads_campaign_page")
        NotificationUtil.getInstance().call("show_hide_tab", 0)
        dataBinding.myTopBar.backCallback = {
            hideTwoView()
        }
        dataBinding.layoutExplore2.postDelayed({
            dataBinding.layoutExplore2.setHeight(
                AppUtil.getScreenHeight() + AppJavaUtil.getNavBarHeight() + AppUtil.getStatusBarHeight(
                    requireContext()
                )
            )
        }, 400)
    }

    /**
     * Reverses showTwoView: it sends 1 on "show_hide_tab" and moves the panel back down a full
     * screen. After 1000 ms it scrolls the main scroll view to its bottom.
     */
    fun hideTwoView() {
        dataBinding.myTopBar.visibility = View.GONE
        dataBinding.scrollViewExplore.scrollTo(0, 0)
        NotificationUtil.getInstance().call("show_hide_tab", 1)
        extented = false
        dataBinding.scrollView.setMarginBottom(0)
        dataBinding.layoutExplore2.setMarginTop(
            AppUtil.getScreenHeight() + AppUtil.getStatusBarHeight(
                requireContext()
            )
        )
        dataBinding.scrollView.postDelayed({
            dataBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        }, 1000)
    }

    var mReferralCode = ""
    var currentClickTime = System.currentTimeMillis()


    /**
     * Copies only when both the cached URL and mInviteHomeInfo are present; otherwise it fails
     * silently, with no toast or event. The text embeds the friend's reward amount and puts the
     * URL on its own line.
     */
    fun copyUrl() {
        val url: String? = SPUtils.getString(ShareContentDefine.getRecommendUrl())
        if (!url.isNullOrEmpty()) {
            mInviteHomeInfo?.let { info ->
                val shareContent =
                    "Butuh dana mendesak? pilih Contoso! Biaya rendah, Jangka waktu pinjaman yang panjang, Pengguna baru dapat mendapatkan kupon pembayaran kembali ${
                        info.invite_home.you_friend.amount.orEmpty()
                    }, Klik link dibawah ini untuk mengajukan sekarang \n${url}"


                shareContent.copyToSystem()
                ToastUtil.showSuccess(
                    getString(R.string.MGM19)
                )
                EventUtil.af("cp_inv_link_suc")
            }
        }
    }

    /**
     * The four fetch calls start their coroutines and return at once, so completion order is not
     * fixed. Coroutines in lifecycleScope are cancelled when the fragment's lifecycle is
     * destroyed.
     */
    private fun loadData() {
        lifecycleScope.launch {
            val response = RequestUtil.getInstance().post(
                "new/public/user_rights"
            )
            if (response.isSuccess()) {
                // A failed response keeps the previous home info, so the screen shows the last
                // loaded values.
                mInviteHomeInfo = GsonUtil.toData(response.data, InviteHomeInfo::class.java)
                updateView()
            }
        }
        getInviteCode()
        loadInviteRecords()
        getUserBonusesAndPoints()
        getWatchAdInfo()
    }

    // 获取用户的推荐代码
    private fun getInviteCode() {
        if (LoginModule.isLogin()) {
            lifecycleScope.launch {
                val response = RequestUtil.getInstance().post(
                    "new/users/getUserReferralCode"
                )
                if (response.isSuccess()) {
                    val referralCode =
                        GsonUtil.toData(response.data, Map::class.java)?.get("referral_code")
                    // Any non-string value, or a missing key, leaves the code empty, which blocks
                    // the create-URL branch of the copy button.
                    mReferralCode = if (referralCode is String) referralCode else ""
                }
            }
        }
    }

    // 获取用户的推荐记录
    private fun loadInviteRecords() {
        if (LoginModule.isLogin()) {
            lifecycleScope.launch {
                // Requests only the first five records. This matches the "view all" threshold in
                // updateView, which shows the link when total exceeds 5.
                val params = hashMapOf<String, Any>(
                    "type" to -1,
                    "page" to 1,
                    "offset" to 5
                )
                val response = RequestUtil.getInstance().post(
                    "new/users/getUserReferralList",
                    params
                )

                if (response.isSuccess()) {
                    mRecordData = GsonUtil.toData(response.data, InviteRecordData::class.java)
                    updateView()
                }
            }
        }
    }

    // 获取积分信息
    private fun getUserBonusesAndPoints() {
        if (LoginModule.isLogin()) {
            lifecycleScope.launch {
                val response = RequestUtil.getInstance().post(
                    "new/users/getUserBonusesAndPoints"
                )

                if (response.isSuccess()) {
                    val data = GsonUtil.toData(response.data, Map::class.java)
                    val points = data?.get("points").toMyLong()
                    val bonuses = data?.get("amount").toMyLong()
                    // The response's "amount" field is passed as the bonus value.
                    updateMyRewardsView(points, bonuses)
                }
            }
        }
    }

    // 更新积分奖励
    fun updateMyRewardsView(points: Long, amount: Long) {
        // A value of zero or below hides the arrow icon and adds 16 dp of right padding in its
        // place. A positive value removes that padding and links to the points page.
        dataBinding.tvMyPoint.text = points.toString()
        if (points <= 0) {
            dataBinding.tvMyPoint.setPadding(0, 0, AppUtil.dp2px(16f), 0)
            dataBinding.ivRightIcon.visibility = View.GONE
            // Assigning an empty handler replaces any navigation listener set by an earlier
            // positive result.
            dataBinding.layoutMyPoint.click {

            }
        } else {
            dataBinding.tvMyPoint.setPadding(0, 0, 0, 0)
            dataBinding.ivRightIcon.visibility = View.VISIBLE
            dataBinding.layoutMyPoint.click {
                MyWebViewModule.toH5WithPath("member/points")
            }
        }

        // 更新奖金
        if (amount <= 0) {
            // Zero or negative bonuses show the fixed text "Rp 0" instead of going through
            // formatMoney, and their tap does nothing.
            dataBinding.tvMyBonus.text = "Rp 0"
            dataBinding.tvMyBonus.setPadding(0, 0, AppUtil.dp2px(16f), 0)
            dataBinding.ivRightIcon2.visibility = View.GONE
            dataBinding.layoutMyBonus.click {

            }
        } else {
            dataBinding.tvMyBonus.setPadding(0, 0, 0, 0)
            dataBinding.tvMyBonus.text = "${amount.formatMoney()}"
            dataBinding.ivRightIcon2.visibility = View.VISIBLE
            dataBinding.layoutMyBonus.click {
                MyWebViewModule.toWithDraw()
            }
        }
    }

    /**
     * Called after both the home info and the records responses. The first call can draw the
     * reward texts while records are still loading, and a later call completes the page.
     */
    override fun updateView() {
        super.updateView()
        try {
            val info = mInviteHomeInfo ?: return
            dataBinding.vLoadingView.visibility = View.GONE
            val point = info.invite_home.you.points.orEmpty()
            val dana = info.invite_home.you.amount.orEmpty()
            val dana2 = info.invite_home.you_friend.amount.orEmpty()

            // Inside the MGM5 text, the point and amount substrings are drawn in the success color
            // with the Subtitle style.
            dataBinding.tvReward1.setSpannableString3(
                AppUtil.getString(R.string.MGM5, point, dana),
                point,
                dana,
                ColorUtil.getColor(R.color.success),
                R.style.Subtitle
            )
            dataBinding.tvReward2.setSpannableString(
                AppUtil.getString(R.string.MGM6, dana2),
                dana2,
                ColorUtil.getColor(R.color.success),
                R.style.Subtitle,
                false,
                null
            )
            dataBinding.tvViewRewardRule.click {
                RewardRuleDialog().show(requireActivity().supportFragmentManager, info)
            }

            // This is set to GONE first, then switched to INVISIBLE for logged-out users, so the
            // layout keeps its space only in that case.
            dataBinding.layoutExplore.visibility = View.GONE
            if (!LoginModule.isLogin()) {
                dataBinding.layoutExplore.visibility = View.INVISIBLE
                dataBinding.layoutInviteRecord.visibility = View.GONE
                dataBinding.layoutMyRewards.visibility = View.GONE
                return
            } else if (mInviteHomeInfo == null || mRecordData == null) {
                return
            }
            // 用户已经登录，显示推荐记录和我的积分，如果没有记录时显示 view 如下
            dataBinding.layoutInviteRecord.visibility = View.VISIBLE
            dataBinding.layoutMyRewards.visibility = View.VISIBLE
            // Clearing the container first stops rows from piling up, since this method runs more
            // than once per load.
            dataBinding.layoutInviteRecordSubContainer.removeAllViews()
            if (mRecordData!!.total > 0) {
                dataBinding.tvNoInviteRecord.visibility = View.GONE
                dataBinding.tvInviteRecordTitle.text = AppUtil.getString(
                    R.string.MGM25,
                    mRecordData!!.total.toString()
                )
                // For example, total 7 shows the five fetched rows plus "view all", while total 3
                // shows three rows and hides the link.
                dataBinding.tvInviteRecordViewAll.visibility =
                    if (mRecordData!!.total > 5) View.VISIBLE else View.GONE
                mRecordData!!.data.forEach {
                    // One row view is built per returned record, showing its date (through
                    // DateUtil.getYMD), phone and type text.
                    val itemView = ItemInviteRecordView(requireContext(), null)
                    itemView.dataBinding.tvDate.text = DateUtil.getYMD(it.date.orEmpty())
                    itemView.dataBinding.tvPhone.text = it.phone.orEmpty()
                    itemView.dataBinding.tvStatus.text = it.type.orEmpty()
                    dataBinding.layoutInviteRecordSubContainer.addView(itemView)
                }
            } else {
                dataBinding.tvInviteRecordViewAll.visibility = View.GONE
                dataBinding.tvInviteRecordTitle.text = AppUtil.getString(R.string.MGM25_1)
                dataBinding.tvNoInviteRecord.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reloading on both events keeps the sections in step with login state. After logout only home
     * info is refetched, and updateView then hides the record and reward sections.
     */
    override fun initNotification() {
        super.initNotification()
        NotificationUtil.getInstance()
            .register("login_success", this) {
                loadData()
            }
        NotificationUtil.getInstance()
            .register("log_out_success", this) {
                loadData()
            }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reloads on each tab entry, so returning to the tab refreshes all sections.
     */
    fun tabAction() {
        loadData()
        EventUtil.af("invite_bonus_enter")
    }

    /**
     * Reads only the visibility flag of layoutExplore2; the margin and height that showTwoView and
     * hideTwoView change are not checked.
     */
    fun isTwoViewShow(): Boolean {
        val myApplyView = dataBinding.layoutExplore2
        return myApplyView.visibility == View.VISIBLE
    }

    private fun getWatchAdInfo() {}
}
