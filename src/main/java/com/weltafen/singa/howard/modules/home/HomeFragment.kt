/*
 * Drives the home screen. loadData posts to "new/index/index", parses the reply into mHomeBean and
 * calls updateView, which redraws the greeting, loan cards, order list, repayment reminder,
 * flippers and either banners or ad cards. When every order is rejected and the user is logged in,
 * loadData also fetches ad settings into mAdList, which swaps the banners for ad cards and turns
 * on impression reporting while scrolling. Each redraw ends in showAlert, which chains up to four
 * dialogs guarded by flags that only loadData resets. Calendar permission results come back
 * through the two callbackRequestCalendarPer methods, which retry the reminder that addAlert could
 * not add.
 */
package com.weltafen.singa.howard.modules.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltafen.singa.buildnew.main.AppListData
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.buildnew.webview.HomeRateAct
import com.weltafen.singa.databinding.AdUnifiedBinding
import com.weltafen.singa.databinding.FragmentHomeBinding
import com.weltafen.singa.howard.common.base.BaseFragment
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.formatMoney2
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setBgCornerBottom
import com.weltafen.singa.howard.common.extentions.setHeight
import com.weltafen.singa.howard.common.extentions.setSpannableString5
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppTimeUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.PermissionConstants
import com.weltafen.singa.howard.common.utils.PermissionUtils
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.common.views.HomeAdView
import com.weltafen.singa.howard.common.views.HomeBannerView
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.modules.beans.order.LoanDetailBean
import com.weltafen.singa.howard.modules.debug.DebugModule
import com.weltafen.singa.howard.modules.loan.LoanModule
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.weltafen.singa.howard.modules.webviews.MyWebViewModule
import com.weltafen.singa.utils.Market
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    private var adView: AdView? = null
    /**
     * Set by loadAdMod. The inflated root starts GONE, so the slot takes no space until something
     * makes it visible.
     */
    var mAdUnifiedBinding: AdUnifiedBinding? = null
    /**
     * Created in initView as a LoanHistoryAdapter. updateView calls replaceList on it, so
     * updateView must not run before initView.
     */
    lateinit var mDdapter: BaseRecycleAdapter<LoanDetailBean?>
    /**
     * Last parsed home response. It is null until the first successful load, and several methods
     * read it with !! on the assumption that a load has already succeeded.
     */
    private var mHomeBean: HomeBean? = null
    var mNativeAd: NativeAd? = null
    /**
     * The four show* flags are set to true by showAlert just before each dialog step runs, and
     * reset by loadData. As a result, each step is tried at most once per load, even though
     * updateView calls showAlert on every redraw.
     */
    var showCouponAlert: Boolean = false
    var showRaiseLevelAlert: Boolean = false
    var showRaiseMoneyAlert: Boolean = false
    var showUpdateAlert: Boolean = false
    /**
     * Orders from the last response that have a non-null id. updateView rebuilds it, and the
     * adapter gets this same list instance.
     */
    var dataList: MutableList<LoanDetailBean> = ArrayList()
    private val nativeAdMap = mutableMapOf<String, NativeAd>()
    /**
     * Ad card views built by the last updateView. Each view's tag holds its index in mAdList,
     * which the scroll listener uses to find the matching AdInfo.
     */
    private val adViewList = mutableListOf<View>()
    /**
     * Ads whose platform is "Android", fetched only when every order is rejected and the user is
     * logged in. A non-empty list makes updateView show ad cards instead of banners.
     */
    private var mAdList = mutableListOf<AdInfo>()
    /**
     * App names whose impression has already been recorded since the last loadData. This stops the
     * scroll listener from reporting the same card more than once per load.
     */
    private val mHasSubmit = mutableListOf<String>()

    override fun initView() {
        super.initView()
        // The proxy is set up before any request goes out, including the request from onResume.
        if (DebugModule.isUseProxy()) {
            AppJavaUtil.setProxy()
        }
        dataBinding.tvTotalLoanLimit.setBgCorner(
            12, Color.parseColor("#80E6F8ED")
        )

        // Stays visible until updateView has a non-null mHomeBean to draw.
        dataBinding.vLoadingView.visibility = View.VISIBLE
        AppTimeUtil.start()
        dataBinding.vTopView.setHeight(AppUtil.dp2px(5f) + AppUtil.getStatusBarHeight(requireContext()))
        dataBinding.layoutNotification.setBgCorner(12, Color.WHITE)
        dataBinding.layoutLoan.setBgCorner(
            12, ColorUtil.getColor(
                com.weltafen.singa.R.color.shade1
            )
        )
        dataBinding.tvGoLoan.setBgCorner(
            50, ColorUtil.getColor(
                com.weltafen.singa.R.color.main
            )
        )
        dataBinding.tvGoLoanNotLogin.setBgCorner(
            50, ColorUtil.getColor(
                com.weltafen.singa.R.color.main
            )
        )
        dataBinding.vLoopBgView.setBgCornerBottom(12, Color.parseColor("#E6F8ED"))

        dataBinding.tvDebugDialog.visibility = View.GONE
        dataBinding.tvDebug.visibility = View.GONE

        // The TKB flipper and its icon both open HomeRateAct.
        dataBinding.vfTKB.click {
            startActivity(
                Intent(
                    activity,
                    HomeRateAct::class.java
                )
            )
        }

        dataBinding.ivTKBIcon.click {
            startActivity(
                Intent(
                    activity,
                    HomeRateAct::class.java
                )
            )
        }
        dataBinding.ivKefu.setBgCorner(
            20, Color.WHITE
        )
        // Opens the customer service page
        dataBinding.ivKefu.click {
            HomeModule.toKefu()
        }
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        dataBinding.recyclerView.layoutManager = manager
        mDdapter = LoanHistoryAdapter(this, requireContext())
        dataBinding.recyclerView.adapter = mDdapter

        // The logged-in and logged-out loan buttons do the same thing. Both do nothing until a
        // response has been parsed into mHomeBean.
        dataBinding.tvGoLoan.click {
            mHomeBean?.let {
                LoanModule.gotoLoan(it.getNextMerchantId())
            }
        }
        dataBinding.tvGoLoanNotLogin.click {
            mHomeBean?.let {
                LoanModule.gotoLoan(it.getNextMerchantId())
            }
        }
        AppListData.getInstance().getAppList(activity)
        dataBinding.layoutRefresh.apply {
            // Pull-to-refresh reruns the full load. loadData calls finishRefresh once the request
            // returns, whether it succeeded or failed.
            setOnRefreshListener {
                loadData()
            }
        }
        // lifecycleScope cancels this delayed call if the fragment's lifecycle is destroyed within
        // the two seconds.
        lifecycleScope.launch {
            delay(2000)
            AdsModule.checkAndShow()
        }
        lifecycleScope.launch { initZenbedexDelayed() }
        UserInfoModule.checkAdditionalInfo()
    }

    /**
     * Empties the given container and adds a freshly inflated ad layout, kept hidden, replacing
     * any earlier one held in mAdUnifiedBinding.
     */
    fun loadAdMod(view: ViewGroup) {
        view.removeAllViews()
        mAdUnifiedBinding = AdUnifiedBinding.inflate(
            layoutInflater
        )
        mAdUnifiedBinding!!.root.visibility = View.GONE
        view.addView(mAdUnifiedBinding!!.root)
    }

    /**
     * Scans dataList in order and returns the first order whose first unpaid entry has
     * order_status 40 and is not overdue by DateUtil. It returns null for an empty list or when
     * nothing matches.
     */
    fun hasRepayOrder(): LoanDetailBean? {
        for (item in dataList) {
            val notPayModel = item.getNotPayList().firstOrNull()
            if (notPayModel != null && notPayModel.order_status == 40) {
                if (!DateUtil.isOverDue(notPayModel.expire_at)) {
                    return item
                }
            }
        }
        return null
    }

    fun callbackRequestCalendarPer(grantResults: IntArray) {
        // An interrupted request delivers empty arrays and is ignored. The dialog shows only when
        // both are -1 (denied); any other result takes the granted path.
        if (grantResults.size < 2) return
        if (grantResults[0] == -1 && grantResults[1] == -1) {
            // The message text is fixed here, while the title and both button labels come from
            // string resources.
            AlertDialog.showMessageDialog(requireContext(),
                AppUtil.application.getString(com.weltafen.singa.R.string.C146),
                "Izinkan kami mengakses \"Kalender\" Anda sehingga kami dapat menyediakan layanan pengingat pembayaran.\n" + " Mohon pergi ke Pengaturan>Privasi>Kalender dan aktifkan Singa.",
                AppUtil.application.getString(com.weltafen.singa.R.string.C148),
                AppUtil.application.getString(com.weltafen.singa.R.string.C149)
            ) { which ->
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    // Any button other than the positive one opens the system app-details settings
                    // page for this package, where the user can grant calendar access.
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    val uri: Uri =
                        Uri.parse("package:" + AppUtil.application.getPackageName())
                    intent.setData(uri)
                    startActivity(intent)
                }
            }
        } else {
            // Recording the grant in OrderModule makes addAlert write to the calendar directly
            // from now on, instead of asking for permission again.
            EventUtil.af("allow_to_calendar_hp")
            OrderModule.hasCalendarPermission = true
            // After 100 ms it looks up the repayment order again. Once firstAddAlert succeeds, it
            // fires the reminder label's click handler that updateView installed, which is either
            // another firstAddAlert followed by a redraw or an empty handler if the reminder
            // already exists.
            dataBinding.tvNextRepaymentDateAdd.postDelayed({
                val hasRepayOrder = hasRepayOrder()
                hasRepayOrder!!.firstAddAlert {
                    dataBinding.tvNextRepaymentDateAdd.callOnClick()
                }
            }, 100)
        }
    }

    /**
     * Handles denial the same way as callbackRequestCalendarPer, but for the reminder about the
     * rejection date. On grant it sends no analytics event, and it redraws only tvLoanDes.
     */
    fun callbackRequestCalendarPer2(grantResults: IntArray) {
        if (grantResults.size < 2) return
        if (grantResults[0] == -1 && grantResults[1] == -1) {
            AlertDialog.showMessageDialog(requireContext(),
                AppUtil.application.getString(com.weltafen.singa.R.string.C146),
                "Izinkan kami mengakses \"Kalender\" Anda sehingga kami dapat menyediakan layanan pengingat pembayaran.\n" + " Mohon pergi ke Pengaturan>Privasi>Kalender dan aktifkan Singa.",
                AppUtil.application.getString(com.weltafen.singa.R.string.C148),
                AppUtil.application.getString(com.weltafen.singa.R.string.C149)
            ) { which ->
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    val uri: Uri =
                        Uri.parse("package:" + AppUtil.application.getPackageName())
                    intent.setData(uri)
                    startActivity(intent)
                }
            }
        } else {
            OrderModule.hasCalendarPermission = true
            dataBinding.tvLoanDes.postDelayed({
                // The 100 ms post runs addAlert on lastestRejectTime, and updateTvLoanDes then
                // redraws the text so it shows that the reminder was added.
                addAlert(mHomeBean!!.lastestRejectTime) {
                    updateTvLoanDes()
                }
            }, 100)
        }
    }

    /**
     * Builds the rejection text in tvLoanDes. An empty lastestRejectTime gives the plain refusal
     * text. Otherwise the date-only value gets " 00:00:00" appended so it fits the pattern, and it
     * is compared with the current time shifted by a fixed offset. A positive difference selects
     * the text with the date highlighted and a reminder label, and anything else selects the plain
     * text.
     */
    fun updateTvLoanDes() {
        // SimpleDateFormat parses in the device's default time zone, so the midnight parsed here
        // is local midnight.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            mHomeBean?.apply {
                if (lastestRejectTime.isEmpty()) {
                    dataBinding.tvLoanDes.text =
                        "Kami menyesal untuk memberitahu Anda bahwa kami tidak dapat untuk menyetujui pengajuan pinjaman Anda saat ini. Jika Anda memerlukan bantuan, mohon hubungi layanan konsumen kami"
                } else {
                    val time = sdf.parse("$lastestRejectTime 00:00:00").time
                    val currentTime = Date().time + 1471228928
                    if (currentTime - time > 0) {
                        // If a calendar event already exists for that date, the label shows in the
                        // border color with no action. Otherwise it shows in the main color and
                        // becomes a tappable span that adds the reminder.
                        if (hasAddAlert("$lastestRejectTime 00:00:00", requireActivity())) {
                            dataBinding.tvLoanDes.setSpannableString5(
                                "Mohon maaf, Anda tidak dapat mengajukan pinjaman hingga tanggal $lastestRejectTime. Mengajukan kembali setelah tanggal tersebut akan memberi Anda poin dan meningkatkan peluang persetujuan. Jangan lupa—Pengingat ditambahkan",
                                lastestRejectTime,
                                "Pengingat ditambahkan",
                                ColorUtil.getColor(
                                    com.weltafen.singa.R.color.border
                                ),
                                com.weltafen.singa.R.style.ButtonSmall
                            )
                        } else {
                            dataBinding.tvLoanDes.setSpannableString5(
                                "Mohon maaf, Anda tidak dapat mengajukan pinjaman hingga tanggal $lastestRejectTime. Mengajukan kembali setelah tanggal tersebut akan memberi Anda poin dan meningkatkan peluang persetujuan. Jangan lupa—Tambahkan pengingat ke kalender Anda",
                                lastestRejectTime,
                                "Tambahkan pengingat ke kalender Anda",
                                ColorUtil.getColor(
                                    com.weltafen.singa.R.color.main
                                ),
                                com.weltafen.singa.R.style.ButtonSmall,
                            ) {
                                // After the reminder is added, this method runs again, so the
                                // label switches to the already-added wording.
                                addAlert(lastestRejectTime) {
                                    updateTvLoanDes()
                                }
                            }
                        }
                    } else {
                        dataBinding.tvLoanDes.text =
                            "Kami menyesal untuk memberitahu Anda bahwa kami tidak dapat untuk menyetujui pengajuan pinjaman Anda saat ini. Jika Anda memerlukan bantuan, mohon hubungi layanan konsumen kami"
                    }
                }
            }
        } catch (e: Exception) {
            // A parse failure is reported together with the whole bean serialized, and tvLoanDes
            // keeps whatever text it had before.
            EventUtil.error(GsonUtil.toJsonString(mHomeBean!!), e.message)
        }
    }

    /**
     * getLocalVisibleRect returns false when the view is fully clipped. The extra isEmpty check
     * also rejects a zero-area visible part.
     */
    fun isViewVisibleOnScreen(view: View): Boolean {
        val rect = Rect()
        val isVisible = view.getLocalVisibleRect(rect)
        return isVisible && !rect.isEmpty
    }

    override fun updateView() {
        super.updateView()
        // A null context means the fragment is detached, for example when a load finishes after
        // the user has left, so nothing is drawn.
        if (context == null) {
            return
        }
        // The card views are rebuilt further down, so references to the old cards are dropped here
        // first.
        adViewList.clear()
        // View.setOnScrollChangeListener exists only from API 23, so on older devices ad
        // impressions are never reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dataBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (adViewList.isNotEmpty()) {
                    // For each ad card not yet recorded, a visibility check is posted 50 ms later.
                    // If the card is on screen then, its app name is recorded and an "impression"
                    // event is sent. The event is sent only when the user is logged in, but the
                    // name is recorded either way.
                    adViewList.forEach {
                        val index = it.tag as Int
                        val info = mAdList[index]
                        if (!mHasSubmit.contains(info.app_name)) {
                            if (info.type != "Admob") {
                                adViewList.first().postDelayed({
                                    // mHasSubmit is checked again inside the post because several
                                    // scroll events can queue checks for the same card before the
                                    // first one runs.
                                    if (isViewVisibleOnScreen(it) && !mHasSubmit.contains(info.app_name)) {
                                        mHasSubmit.add(info.app_name)
                                        val list = mutableListOf<Map<String, String>>()
                                        val map = mutableMapOf<String, String>()
                                        map["app_name"] = info.app_name
                                        map["action"] = "impression"
                                        map["type"] = info.type
                                        list.add(map)
                                        if (LoginModule.isLogin()) {
                                            lifecycleScope.launch {
                                                AdModule.sendImpression(list)
                                            }
                                        }
                                    }
                                }, 50)
                            }
                        }
                    }
                }
            }
        }
        // Hidden first so that updateLoanView can show it again only when the limit is updating.
        dataBinding.layoutUpdating.visibility = View.GONE
        // Everything from here on needs a parsed response. With a null mHomeBean, only the
        // updating panel is hidden and no dialogs are offered.
        mHomeBean?.apply {
            dataBinding.vLoadingView.visibility = View.GONE
            if (!LoginModule.isLogin()) {
                dataBinding.tvWelcome.text = getString(com.weltafen.singa.R.string.HP10)
            } else {
                dataBinding.tvWelcome.text = "${getWelcomeTip()} ${userInfo.userName}"
            }
            // Users with isNewUser == 1 get the logged-out card and banner loop even when logged
            // in.
            if (!LoginModule.isLogin() || isNewUser == 1) {
                dataBinding.layoutLoan.visibility = View.GONE
                dataBinding.layoutLoanNotLogin.visibility = View.VISIBLE
                dataBinding.tvTotalLoanLimitNotLogin.text = loanTotalMoney().formatMoney2()
                dataBinding.vHomeLoop.visibility = View.VISIBLE
                dataBinding.vHomeLoop.setData(banner ?: mutableListOf())
                mHomeBean?.let {
                    dataBinding.tvProductDurationNotLogin.text = "${it.product.duration} Hari"
                    dataBinding.tvProductInterestRateNotLogin.text = "${it.product.interest_rate}%"
                }
            } else {
                dataBinding.layoutLoan.visibility = View.VISIBLE
                dataBinding.vHomeLoop.visibility = View.GONE
                dataBinding.layoutLoanNotLogin.visibility = View.GONE
                // The four merchant views get their positions "1" to "4" and the same bean.
                dataBinding.merchant1.updateView(requireContext(), "1", mHomeBean!!)
                dataBinding.merchant2.updateView(requireContext(), "2", mHomeBean!!)
                dataBinding.merchant3.updateView(requireContext(), "3", mHomeBean!!)
                dataBinding.merchant4.updateView(requireContext(), "4", mHomeBean!!)
                updateLoanView()
            }
            // The repayment row is hidden first and shown again only if hasRepayOrder finds an
            // eligible order in the freshly rebuilt dataList.
            order?.let { orderMap ->
                dataList.clear()
                orderMap.forEach {
                    if (it.value.id != null) {
                        dataList.add(it.value)
                    }
                }
                mDdapter.replaceList(dataList)
                dataBinding.layoutNextRepaymentDate.visibility = View.GONE
                val hasRepayOrder = hasRepayOrder()
                hasRepayOrder?.let { it ->
                    val repayDateStr = DateUtil.getYMD(it.getNotPayList().first().expire_at)
                    dataBinding.layoutNextRepaymentDate.visibility = View.VISIBLE
                    dataBinding.tvNextRepaymentDate.text = repayDateStr
                    // Without a calendar event, the label invites adding one, and a successful add
                    // triggers a full redraw. With an event, an empty click handler replaces the
                    // earlier one, so taps do nothing.
                    if (!it.firstHasAddAlert(requireActivity())) {
                        dataBinding.tvNextRepaymentDateAdd.text = "Tambah pengingat"
                        dataBinding.tvNextRepaymentDateAdd.setTextColor(
                            ColorUtil.getColor(
                                com.weltafen.singa.R.color.colorPrimary
                            )
                        )
                        dataBinding.tvNextRepaymentDateAdd.click { _ ->
                            it.firstAddAlert {
                                updateView()
                            }
                        }
                    } else {
                        dataBinding.tvNextRepaymentDateAdd.text = "Pengingat ditambah"
                        dataBinding.tvNextRepaymentDateAdd.setTextColor(
                            ColorUtil.getColor(
                                com.weltafen.singa.R.color.secondary_text
                            )
                        )
                        dataBinding.tvNextRepaymentDateAdd.click { }
                    }
                }
            }
            updateTopFlipTextView()
            // Maps image names from the server to local mipmaps. An unknown name falls back to
            // resource 0, which leaves the ImageView empty.
            val map = mutableMapOf<String, Int>(
                Pair("ic_banner_icon0", com.weltafen.singa.R.mipmap.ic_banner_icon0),
                Pair("ic_banner_icon1", com.weltafen.singa.R.mipmap.ic_banner_icon1),
                Pair("ic_banner_icon2", com.weltafen.singa.R.mipmap.ic_banner_icon2),
                Pair("ic_banner_icon3", com.weltafen.singa.R.mipmap.ic_banner_icon3),
                Pair("ic_banner_icon4", com.weltafen.singa.R.mipmap.ic_banner_icon4),
            )
            val bgMap = mutableMapOf<String, Int>(
                Pair("ic_banner_bg1", com.weltafen.singa.R.mipmap.ic_banner_bg1)
            )
            dataBinding.layoutBanner.removeAllViews()
            dataBinding.layoutAdList.removeAllViews()
            // Banner entries whose link contains "tab_earn" are dropped unless HomeModule allows
            // the old lead entry.
            var bannerList = this.extendedInformation
            if(!HomeModule.isShowOldLeadNew()){
                bannerList = this.extendedInformation.filter { !it.jump_link.contains("tab_earn") }
            }
            // The layout depends on mAdList, which is filled only when every order is rejected and
            // the user is logged in. Otherwise the banner list is shown.
            if (mAdList.isEmpty()) {
                dataBinding.layoutAd.visibility = View.GONE
                dataBinding.layoutBanner.visibility = View.VISIBLE
                bannerList.forEach {
                    val bannerView = HomeBannerView(requireContext(), null)
                    bannerView.dataBinding.tvNew.visibility =
                        if (it.subscript == "new") View.VISIBLE else View.GONE
                    bannerView.dataBinding.tvTitle.text = it.title
                    bannerView.dataBinding.tvDes.text = it.content
                    bannerView.dataBinding.ivIcon.setImageResource(map[it.image_type] ?: 0)
                    bannerView.dataBinding.ivBannerBg.setImageResource(bgMap[it.background_image] ?: 0)
                    bannerView.click { _ -> bannerClick(it) }
                    dataBinding.layoutBanner.addView(bannerView)
                }
            } else {
                dataBinding.layoutAd.visibility = View.VISIBLE
                dataBinding.layoutBanner.visibility = View.GONE
                // Entries with type "Admob" get no card here, but the tag keeps the original
                // index. For example, in [Admob entry, X], the card for X gets tag 1, and the
                // scroll listener reads mAdList[1].
                mAdList.forEachIndexed { index, it ->
                    if (it.type != "Admob") {
                        val adView = HomeAdView(
                            requireContext(), null
                        )
                        adView.tag = index
                        adView.dataBinding.tvTitle.text = it.app_name
                        Glide.with(requireContext()).load(it.icon).into(
                            adView.dataBinding.ivIcon
                        )
                        adView.dataBinding.tvScore.text = it.rating.toString()
                        adView.dataBinding.tvLimit.text = it.limit
                        adView.dataBinding.tvBunga.text = "${it.interest_rate}/hari"
                        adView.dataBinding.tvTenor.text = "${it.term} hari"
                        // The install button hands the ad's link to whatever app handles
                        // ACTION_VIEW for that URI.
                        adView.dataBinding.tvInstall.click { _ ->
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.link)))
                        }
                        adView.dataBinding.adMobLayout.visibility = View.GONE
                        dataBinding.layoutAdList.addView(adView)
                        adViewList.add(adView)
                    }
                }
            }
            // Starts or continues the dialog chain. Flags already set on an earlier redraw are
            // skipped.
            showAlert()
        }
    }

    /**
     * Looks up a calendar event keyed by the date's year-month-day with the fixed reminder text,
     * and returns whether AppUtil found one.
     */
    fun hasAddAlert(date: String, activity: Activity): Boolean {
        val hasAddKey = DateUtil.getYMD(
            date
        )
        val hasAdd = AppUtil.hasAddEvent(
            activity, hasAddKey, "Pengingat Singa: Anda sudah bisa mengajukan pinjaman lagi di aplikasi Singa."
        )
        if (hasAdd) {
            return true
        }
        return false
    }

    /**
     * Sets the first false flag and runs that step, in the order update, raise money, level,
     * coupon. Each step except coupon calls showAlert again when its dialog closes or when it has
     * nothing to show, so the chain moves forward one step per call. Once all four flags are true,
     * this does nothing until loadData resets them.
     */
    fun showAlert() {
        if (!showUpdateAlert) {
            showUpdateAlert = true
            showUpdateAlert()
        } else if (!showRaiseMoneyAlert) {
            showRaiseMoneyAlert = true
            showRaiseMoneyAlert()
        } else if (!showRaiseLevelAlert) {
            showRaiseLevelAlert = true
            showLevelRaiseAlert()
        } else if (!showCouponAlert) {
            showCouponAlert = true
            showCouponAlert()
        }
    }

    fun showUpdateAlert() {
        mHomeBean?.apply {
            // If no update is needed, or mHomeBean is null, the chain moves on or stops without
            // showing a dialog.
            if (this.needUpdate.need_update) {
                // The key is per target version, for example end_version V gives "key_version_V".
                // A stored true means the user already dismissed the prompt for that version.
                val key = "key_version_${this.needUpdate.content.end_version}"
                if (ShareContentUtil.get(
                        key, false
                    )
                ) {
                    showAlert()
                } else {
                    var messageLeft: String? = null
                    // A mandatory update gets no left button, so the dialog has only the update
                    // action.
                    if (!this.needUpdate.is_mandatory) {
                        messageLeft = getString(com.weltafen.singa.R.string.HP43)
                    }
                    // Without update_content, no dialog is shown and showAlert is not called
                    // again, so the remaining steps wait for the next redraw.
                    this.needUpdate.content.update_content?.let {
                        AlertDialog.showMessageDialog(requireContext(),
                            getString(com.weltafen.singa.R.string.HP4),
                            it,
                            messageLeft,
                            getString(
                                com.weltafen.singa.R.string.HP5
                            ),
                            false,
                            { which ->
                                if (which > 0) {
                                    Market.openAppInMarket(requireContext())
                                    if (this@apply.needUpdate.is_mandatory) {
                                        lifecycleScope.launch {
                                            delay(500)
                                            AppJavaUtil.getCurrentActivity()?.finish()
                                        }
                                    } else {
                                        showAlert()
                                    }
                                } else {
                                    ShareContentUtil.set(
                                        key,
                                        true
                                    )
                                    showAlert()
                                }
                            })
                    }
                }
            } else {
                showAlert()
            }
        }
    }

    /**
     * Shows the raised-amount dialog, with canLoanMoney formatted by formatMoney, only when
     * raiseAmount is set. Closing the dialog continues the chain.
     */
    fun showRaiseMoneyAlert() {
        mHomeBean?.let {
            if (it.raiseAmount) {
                AlertDialog.showRaiseMoneyDialog(
                    requireContext(),
                    it.canLoanMoney().formatMoney(),
                    it
                ) { showAlert() }
            } else {
                showAlert()
            }
        }
    }

    /**
     * Compares the current level with the last level stored for this user. The dialog appears only
     * when a level was stored before and the new one is higher. For example, stored 2 and current
     * 3 gives a dialog, then 3 is stored. Stored -1, meaning the first visit, and current 3 gives
     * no dialog but still stores 3.
     */
    fun showLevelRaiseAlert() {
        var homeBean = mHomeBean
        if (homeBean != null) {
            val levelKey = "key_level_raise_${LoginModule.getUserId()}"
            val storedLevel = ShareContentUtil.get(levelKey, -1)
            if (storedLevel >= 0 && homeBean.levelInfo.level > storedLevel) {
                AlertDialog.showLevelDialog(requireContext(), homeBean.levelInfo.level) {
                    showAlert()
                }
            } else {
                showAlert()
            }
            // The level is stored only when it has risen, so a drop never lowers the stored value,
            // and the next dialog needs a level above the highest one seen.
            if (homeBean.levelInfo.level > storedLevel) {
                ShareContentUtil.set(
                    levelKey, homeBean.levelInfo.level
                )
            }
        }
    }

    /**
     * The last step. It shows the coupon dialog only when the response asks for it and has
     * coupons, and its empty callback ends the chain.
     */
    fun showCouponAlert() {
        AlertDialog?.apply {
            val couponBean = mHomeBean?.coupon
            if (couponBean != null && couponBean.need_show && couponBean.data.isNotEmpty()) {
                showCouponAlert = true
                showCouponDialog(requireContext(), couponBean.data.toMutableList()) { }
            }
        }
    }

    /**
     * Rebuilds both text flippers from the current bean, each flipping every 3000 ms with the same
     * animations. Only the TKB flipper has its old views removed first.
     */
    private fun updateTopFlipTextView() {
        val rollList = mHomeBean!!.rollList
        val mViewFlipper = dataBinding.viewFlipperVf
        val flipperView = RollFlipperView(rollList, requireContext())
        flipperView.setViewFlipper(mViewFlipper)
        flipperView.setAnimation(
            com.weltafen.singa.R.anim.global_flip_in, com.weltafen.singa.R.anim.global_flip_out
        )
        flipperView.setFlipInterval(3000)
        flipperView.create()

        val tkbList = mHomeBean!!.tkb
        val mViewFlipper2 = dataBinding.vfTKB
        mViewFlipper2.removeAllViews()
        val flipperView2 = TkbFlipperView(tkbList, requireContext())
        flipperView2.setViewFlipper(mViewFlipper2)
        flipperView2.setAnimation(
            com.weltafen.singa.R.anim.global_flip_in, com.weltafen.singa.R.anim.global_flip_out
        )
        flipperView2.setFlipInterval(3000)
        flipperView2.create()
    }

    /**
     * Routes by substring in this order: a link containing "http" opens a web page, even if it
     * also contains another keyword, then "early_repayment_info", then "tab_earn". A link matching
     * none of these does nothing.
     */
    private fun bannerClick(mBean: BottomBannerInfo) {
        val linkStr: String = mBean.jump_link
        if (linkStr.contains("http")) {
            if (mBean.need_login == 1) {
                // When goLogin returns true, the page opens at once. Otherwise, only the callback
                // passed to goLogin can open it.
                if (LoginModule.goLogin {
                        MyWebViewModule.toH5WithUrl(linkStr)
                    }
                ) {
                    MyWebViewModule.toH5WithUrl(linkStr)
                }
            } else {
                MyWebViewModule.toH5WithUrl(linkStr)
            }
        } else if (linkStr.contains("early_repayment_info")) {
            HomeModule.toEarlyRepaymentInfoAct(
                mHomeBean!!
            )
        } else if (linkStr.contains("tab_earn")) {
            // Asks the notification bus to switch to tab index 1.
            NotificationUtil.getInstance()
                .call("change_tab", 1)
        }
    }

    /**
     * When every order is rejected, it shows a remaining limit of 0 and the rejection text, with
     * no loan button. Otherwise it shows either the updating panel or the remaining limit. If
     * canLoanMoney is 0 or less, for example 0, the HP19 text replaces the loan button.
     */
    private fun updateLoanView() {
        mHomeBean?.let {
            if (it.allReject()) {
                // 所有单子都被拒
                dataBinding.layoutLoan.visibility = View.VISIBLE
                dataBinding.linearLayout3.visibility = View.VISIBLE
                dataBinding.tvRemainingLimit.text = "0"
                dataBinding.tvLoanDes.visibility = View.VISIBLE
                dataBinding.tvGoLoan.visibility = View.GONE
                dataBinding.tvTotalLoanLimit.text =
                    "${getString(com.weltafen.singa.R.string.HP15)}: ${it.loanTotalMoney().formatMoney()}"
                updateTvLoanDes()
            } else {
                dataBinding.linearLayout3.visibility = View.VISIBLE
                dataBinding.layoutLoan.visibility = View.VISIBLE
                if (mHomeBean!!.isUpdating()) {
                    dataBinding.layoutRemainingLimit.visibility = View.GONE
                    dataBinding.layoutUpdating.visibility = View.VISIBLE
                    // Tapping the updating panel shows a one-button information dialog with an
                    // empty callback.
                    dataBinding.layoutUpdating.click {
                        AlertDialog.showMessageDialog(
                            requireContext(),
                            "Limit sedang diperbarui",
                            "Limit yang tersisa sedang diperbarui. Harap tunggu, Anda mungkin mendapatkan limit yang lebih tinggi. ",
                            null,
                            "Mengerti",
                            true
                        ) { }
                    }
                } else {
                    dataBinding.layoutRemainingLimit.visibility = View.VISIBLE
                    dataBinding.layoutUpdating.visibility = View.GONE
                    dataBinding.tvRemainingLimit.text = it
                        .canLoanMoney().formatMoney2()
                }
                dataBinding.tvTotalLoanLimit.text =
                    "${getString(com.weltafen.singa.R.string.HP15)}: ${it.loanTotalMoney().formatMoney()}"
                if (it.canLoanMoney() <= 0) {
                    dataBinding.tvLoanDes.visibility = View.VISIBLE
                    dataBinding.tvLoanDes.text = getString(com.weltafen.singa.R.string.HP19)
                    dataBinding.tvGoLoan.visibility = View.GONE
                } else {
                    dataBinding.tvLoanDes.visibility = View.GONE
                    dataBinding.tvGoLoan.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Resets the dialog flags, the impression records and the ad list before the request, so the
     * new response can show dialogs and report impressions again. Until ads are fetched again,
     * updateView would show banners.
     */
    fun loadData() {
        showUpdateAlert = false
        showRaiseMoneyAlert = false
        showRaiseLevelAlert = false
        showCouponAlert = false
        mHasSubmit.clear()
        adViewList.clear()
        mAdList.clear()
        showLoading()
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            if (LoginModule.isLogin()) {
                map.put("user_id", LoginModule.getUserId())
            }
            val response = RequestUtil.getInstance().post("new/index/index", map)
            hideLoading()
            dataBinding.layoutRefresh.finishRefresh()
            // On failure the screen keeps its old content. If the debug proxy was on, it is
            // deleted and the current activity is recreated 500 ms later.
            if (!response.isServerSuccess() || !response.isSuccess()) {
                if (DebugModule.isUseProxy()) {
                    DebugModule.deleteProxy()
                    lifecycleScope.launch {
                        delay(500)
                        AppJavaUtil.getCurrentActivity()?.recreate()
                    }
                }
                return@launch
            }
            try {
                // If parsing throws, mHomeBean keeps its previous value. After the error toast and
                // log, updateView still redraws from that older bean.
                mHomeBean = GsonUtil.toData(response.data, HomeBean::class.java)
                mHomeBean?.let {
                    // Ad settings are fetched only for a logged-in user whose orders are all
                    // rejected. A failed fetch leaves mAdList empty, since it was cleared at the
                    // start.
                    if (it.allReject() && LoginModule.isLogin()) {
                        var response = RequestUtil.getInstance().get("new/ad/ad-setting")
                        if (response.isSuccess()) {
                            val list = mutableListOf<AdInfo>()
                            list.addAll(GsonUtil.toList(response.data, AdInfo::class.java))
                            mAdList =
                                list.filter { it.platform == "Android" }.toMutableList()
                        }
                    }
                }
                // A reply that parses to null ends the load without a redraw, so the loading view
                // stays up on a first load.
                if (mHomeBean == null) {
                    return@launch
                }
            } catch (e: Exception) {
                ToastUtil.showCommonError()
                EventUtil.error(response.data, e.toString())
            }
            AppTimeUtil.mHomeDownTime = 0
            updateView()
        }
    }

    /**
     * The screen reloads every time it resumes, which is also how the first load after initView
     * happens.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Login success and the events about payment accounts or an explicit refresh all trigger a
     * full reload. Logout only hides the repayment row until the next load.
     */
    override fun initNotification() {
        NotificationUtil.getInstance()
            .register("login_success", this) {
                UserInfoModule.checkAdditionalInfo()
                com.weltafen.singa.buildnew.main.AppUtil.saveDeviceInfo()
                loadData()
            }
        NotificationUtil.getInstance().register("log_out_success", this) {
            dataBinding.layoutNextRepaymentDate.visibility = View.GONE
        }
        NotificationUtil.getInstance().register("create_va_success", this) {
            loadData()
        }
        NotificationUtil.getInstance()
            .register("va_expried", this) {
                loadData()
            }
        NotificationUtil.getInstance()
            .register("refresh_home", this) {
                loadData()
            }
    }

    /**
     * Parses the hour as an integer, so a non-numeric value throws NumberFormatException. The
     * ranges are checked in order, so 12 gives HP11 rather than HP12. 13 to 17 gives HP12, and 18
     * to 23 and 0 to 4 give HP13.
     */
    fun getWelcomeTip(): String {
        val timeStr: String = DateUtil.getHour()
        val time = timeStr.toInt()
        if (time in 5..12) {
            return getString(com.weltafen.singa.R.string.HP11)
        } else if (time in 12..17) {
            return getString(com.weltafen.singa.R.string.HP12)
        } else if (time in 18..23) {
            return getString(com.weltafen.singa.R.string.HP13)
        } else if (time in 0..4) {
            return getString(com.weltafen.singa.R.string.HP13)
        }
        return getString(com.weltafen.singa.R.string.HP11)
    }

    fun tabAction() {
        loadData()
    }

    /**
     * With calendar permission, it sets the reminder through AppUtil.settingClock on the current
     * activity and calls success when that finishes. Without permission, it requests the calendar
     * permission group with request code 1001. On that path success is never called, the request's
     * own callback is empty, and any exception from the request is discarded.
     */
    fun addAlert(time: String, success: () -> Unit) {
        if (OrderModule.hasCalendarPermission) {
            AppUtil.settingClock(
                AppJavaUtil.getCurrentActivity(),
                time
            ) {
                success()
            }
        } else {
            try {
                PermissionUtils.requestPermissions(
                    AppJavaUtil.getCurrentActivity(),
                    { _ ->

                    },
                    PermissionConstants.getPermissions(
                        "android.permission-group.CALENDAR"
                    ),
                    1001
                )
            } catch (e: Exception) {
            }
        }
    }

    override fun getLayoutRes(): Int = com.weltafen.singa.R.layout.fragment_home
}
