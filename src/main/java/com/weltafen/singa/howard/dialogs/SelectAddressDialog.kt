/*
 * Runs a full-height bottom sheet for picking a four-level address: province, city, kecamatan and
 * kelurahan. show copies the saved selection from UserInfoModule and picks the starting tab,
 * onCreateView pairs four tabs with four lists by index, and initView wires their clicks and fills
 * the lists. Picking an item clears the deeper levels, moves both tab indices forward and loads
 * the next list, which is filtered by the parent id. Kelurahan lists are read from a string cache
 * or else fetched over the network and then cached. Picking a new kelurahan passes all four values
 * to callback and closes the sheet.
 */
package com.weltafen.singa.howard.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.beans.verify.VerifyCityResp
import com.weltafen.singa.buildnew.beans.verify.personal.VerifyRegionRequest
import com.weltafen.singa.buildnew.http.ApiSubscriber
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel
import com.weltafen.singa.cache.Kelurahan
import com.weltafen.singa.databinding.DialogSelectAddressBinding
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCornerTop
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.RegionUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.views.AddressRecyclerView
import com.weltafen.singa.howard.common.views.SelectTabView
import com.weltafen.singa.howard.modules.beans.region.City
import com.weltafen.singa.howard.modules.beans.region.Kecamatan
import com.weltafen.singa.howard.modules.beans.region.Province
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectAddressDialog : BottomSheetDialogFragment() {
    lateinit var dataBinding : DialogSelectAddressBinding

    /**
     * Highest tab index that is shown; tabs past it stay INVISIBLE, so deeper levels can't be
     * opened before their parent is picked.
     */
    private var mShowIndex = 0

    /**
     * Index of the active tab; only the list at this index is VISIBLE.
     */
    private var mCurrentSelectIndex = 0

    /**
     * Working selection. A non-null level is expected to have all its parents set, since initView
     * and the Kelurahan branch dereference them with !!.
     */
    private var mProvince : Province? = null
    private var mCity : City? = null
    private var mRegion : Kecamatan? = null
    private var mVillage : Kelurahan? = null

    /**
     * Kept in the same order as mRvs, so tab i controls list i; updateView depends on this
     * pairing.
     */
    private lateinit var mTabs : List<SelectTabView>

    private lateinit var mRvs : List<AddressRecyclerView>

    /**
     * Invoked only when a kelurahan different from the current one is picked, never on close or
     * dismiss.
     */
    var callback : ((Province, City, Kecamatan, Kelurahan) -> Unit)? = null

    /**
     * Must be used instead of the inherited show, so the fields are set before onCreateView reads
     * them. For example, a saved kecamatan with no kelurahan sets both indices to 2: tabs 0 to 2
     * are visible and the kecamatan list is open. With nothing saved, both stay 0.
     */
    fun show(fragmentManager: FragmentManager) {
        mProvince = UserInfoModule.mProvince
        mCity = UserInfoModule.mCity
        mRegion = UserInfoModule.mRegion
        mVillage = UserInfoModule.mVillage

        if (mVillage != null) {
            mShowIndex = 3
            mCurrentSelectIndex = 3
        } else if (mRegion != null) {
            mShowIndex = 2
            mCurrentSelectIndex = 2
        } else if (mCity != null) {
            mShowIndex = 1
            mCurrentSelectIndex = 1
        }

        show(fragmentManager,"")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DialogSelectAddressBinding.inflate(inflater)
        mTabs = listOf(
            dataBinding.selectTab1,
            dataBinding.selectTab2,
            dataBinding.selectTab3,
            dataBinding.selectTab4
        )

        mRvs = listOf(
            dataBinding.rv1,
            dataBinding.rv2,
            dataBinding.rv3,
            dataBinding.rv4
        )

        initView()

        return dataBinding.root
    }

    /**
     * Runs on every start. It stretches the sheet container to full height, expands it and turns
     * off dragging, so the sheet can only be closed through the dialog itself. The !! throws if
     * the dialog has no design_bottom_sheet view.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog
        val bottomSheet: FrameLayout? =
            bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = FrameLayout.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.peekHeight = AppUtil.getScreenHeight()
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**************************************************************************************
     ** Init view
     **************************************************************************************/
    private fun initView() {
        dataBinding.apply {
            layoutContainer.setBgCornerTop(12, -1)
            ivClose.setOnClickListener {
                dismiss()
            }

            // A tab click only changes which list is visible, never the selection. It scrolls at
            // once, with no delay, because the tab is already laid out.
            mTabs.forEachIndexed { index, selectTabView ->
                selectTabView.click {
                    mCurrentSelectIndex = index
                    updateView(false)
                }
            }

            mRvs.forEach {
                it.callback = setCallback@{ data ->
                    if (data is Province) {
                        mProvince = data
                        mCity = null
                        mRegion = null
                        mVillage = null

                        mCurrentSelectIndex = 1
                        mShowIndex = 1

                        updateView()
                        showCitys(data.id)
                    } else if (data is City) {
                        // Picking the current city again does nothing, so the kecamatan and
                        // kelurahan picked under it are kept.
                        if (mCity?.id == data.id) {
                            return@setCallback
                        }

                        mCity = data
                        mRegion = null
                        mVillage = null

                        mCurrentSelectIndex = 2
                        mShowIndex = 2

                        updateView()
                        showRegions(data.id)
                    } else if (data is Kecamatan) {
                        if (mRegion?.id == data.id) {
                            return@setCallback
                        }

                        mRegion = data
                        mVillage = null

                        mCurrentSelectIndex = 3
                        mShowIndex = 3
                        updateView()
                        showVillages(data.id)
                    } else if (data is Kelurahan) {
                        // Picking the kelurahan that is already selected closes the sheet without
                        // calling callback.
                        if (mVillage != null && mVillage!!.id == data.id) {
                            dismiss()
                            return@setCallback
                        }
                        mVillage = data

                        updateView()
                        // The !! here depend on the earlier branches or show having set every
                        // parent level.
                        callback?.invoke(mProvince!!, mCity!!, mRegion!!, mVillage!!)
                        dismiss()
                    }
                }
            }
            // Once the lists are wired, every list up to the deepest saved level is filled, so
            // going back to an earlier tab shows its options with the saved item marked.
            updateView()
            if (mVillage != null) {
                showProvince()
                showCitys(mProvince!!.id)
                showRegions(mCity!!.id)
                showVillages(mRegion!!.id)
            } else if (mRegion != null) {
                showProvince()
                showCitys(mProvince!!.id)
                showRegions(mCity!!.id)
            } else if (mCity != null) {
                showProvince()
                showCitys(mProvince!!.id)
            } else {
                showProvince()
            }
        }
    }

    /**
     * Brings the tabs and lists in line with the two indices. Each tab shows its placeholder
     * string and then the picked name, if any. The kelurahan tab uses value rather than name.
     */
    private fun updateView(delay : Boolean = true) {
        mTabs.forEachIndexed { index, selectTabView ->
            if (index == mCurrentSelectIndex) {
                selectTabView.setSelect(true)
                mRvs[index].visibility = View.VISIBLE
            } else {
                selectTabView.setSelect(false)
                mRvs[index].visibility = View.GONE
            }

            when (index) {
                0 -> {
                    selectTabView.setText(getString(R.string.C41))
                    mProvince?.let { selectTabView.setText(it.name) }
                }
                1 -> {
                    selectTabView.setText(getString(R.string.C42))
                    mCity?.let { selectTabView.setText(it.name) }
                }
                2 -> {
                    selectTabView.setText(getString(R.string.C43))
                    mRegion?.let { selectTabView.setText(it.name) }
                }
                3 -> {
                    selectTabView.setText(getString(R.string.C44))
                    mVillage?.let { selectTabView.setText(it.value) }
                }
            }

            // For example, mShowIndex 2 shows tabs 0, 1 and 2 and leaves tab 3 INVISIBLE, so it
            // keeps its space in the row.
            if (index <= mShowIndex) {
                selectTabView.visibility = View.VISIBLE
            } else {
                selectTabView.visibility = View.INVISIBLE
            }
        }

        // Centres the active tab: scroll x is the tab's centre minus half the screen width. A tab
        // with left 300 and width 200 on a 1080-wide screen gives 400 - 540 = -140. The 20 ms post
        // gives the tabs time to re-layout after the text and visibility changes above.
        if (delay) {
            mTabs[mCurrentSelectIndex].postDelayed({
                dataBinding.scrollView.scrollTo((mTabs[mCurrentSelectIndex].left + (mTabs[mCurrentSelectIndex].width/2.0)).toInt() - (AppUtil.getScreenWidth()/2.0).toInt(), 0)

            }, 20)
        } else {
            dataBinding.scrollView.scrollTo((mTabs[mCurrentSelectIndex].left + (mTabs[mCurrentSelectIndex].width/2.0)).toInt() - (AppUtil.getScreenWidth()/2.0).toInt(), 0)
        }

    }

    /**
     * 显示 province 列表
     */
    private fun showProvince() {
        // defaultSelectIndex stays -1 when no province is saved or none matches. If ids repeat,
        // the last match wins.
        var provinces = UserInfoModule.getProvinces()
        var defaultSelectIndex = -1
        mProvince?.let {
            provinces.forEachIndexed { index, province ->
                if (province.id == it.id) defaultSelectIndex = index
            }
        }

        dataBinding.rv1.setData(provinces, defaultSelectIndex)
        // Scrolls only for index > 0, since the first row is already in view. The 100 ms post
        // comes after setData has run.
        if (defaultSelectIndex > 0) dataBinding.rv1.postDelayed({ dataBinding.rv1.scrollToPosition(defaultSelectIndex) }, 100)
    }

    /**
     * 显示 city 列表
     */
    private fun showCitys(pId: Int) {
        // Keeps the cities whose ref_province_id, compared as a string, equals the picked province
        // id. Each list rebuild runs a full scan of RegionUtil.getCities().
        var cities = RegionUtil.getCities().filter { it.ref_province_id.toString() == pId.toString() }
        var defaultSelectIndex = -1
        mCity?.let {
            cities.forEachIndexed { index, city ->
                if (city.id == it.id) defaultSelectIndex = index
            }
        }
        dataBinding.rv2.setData(cities, defaultSelectIndex)
        if (defaultSelectIndex > 0) dataBinding.rv2.postDelayed({ dataBinding.rv2.scrollToPosition(defaultSelectIndex) }, 100)

    }

    /**
     * 显示 region 列表
     */
    private fun showRegions(cId: Int) {
        // Same string-form parent filter as showCitys, here on ref_city_id.
        var regions = RegionUtil.getKecamatans().filter { it.ref_city_id.toString() == cId.toString() }

        var defaultSelectIndex = -1
        mRegion?.let {
            regions.forEachIndexed { index, region ->
                if (region.id == it.id) defaultSelectIndex = index
            }
        }
        dataBinding.rv3.setData(regions, defaultSelectIndex)
        if (defaultSelectIndex > 0) dataBinding.rv3.postDelayed({ dataBinding.rv3.scrollToPosition(defaultSelectIndex) }, 100)
    }

    /**
     * 显示 village 列表
     */
    private fun showVillages(regionId: Int) {
        // The cache key holds the kecamatan id passed in. An empty stored string is treated as no
        // cache and leads to a fetch.
        ShareContentUtil.get("key_villages_with_cityid_" + regionId, "").let {
            if (it.isNotEmpty()) {
                val villages = GsonUtil.toList(it, Kelurahan::class.java)
                var defaultSelectIndex = -1
                mVillage?.let {
                    villages.forEachIndexed { index, village ->
                        if (village.id == it.id) defaultSelectIndex = index
                    }

                }
                dataBinding.rv4.setData(villages, defaultSelectIndex)
                if (defaultSelectIndex > 0) dataBinding.rv4.postDelayed({ dataBinding.rv4.scrollToPosition(defaultSelectIndex) }, 100)
            } else {
                // On a fetch, the list is set with no preselected item and no scroll. A failure
                // empties rv4. A response for a kecamatan that is no longer picked leaves rv4 alone.
                VerifyCameraModel().getKelurahanFromKecamatanId(VerifyRegionRequest(regionId.toString()), object : ApiSubscriber<VerifyCityResp>() {
                    override fun onSuccess(resp: VerifyCityResp?) {
                        var villages = resp?.kelurahanList ?: listOf()
                        // The response is cached before the staleness check below, so a reply that
                        // arrives too late still saves the next visit a fetch.
                        ShareContentUtil.set("key_villages_with_cityid_" + regionId, GsonUtil.toJsonString(villages))
                        if (mRegion?.id != regionId) return
                        dataBinding.rv4.setData(villages)
                    }

                    override fun onInit() {}

                    override fun onFailure(msg: String, code: Int) {
                        // Failures are not cached, so the next call for this kecamatan fetches
                        // again.
                        if (mRegion?.id != regionId) return
                        dataBinding.rv4.setData(listOf<Kelurahan>())
                    }

                    override fun onFinish() {}

                })
            }
        }

    }
}
