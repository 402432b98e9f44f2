/*
 * Shows the user's coupons in three swipeable pages, one per coupon state, with a tab row above
 * them. Setup highlights the first tab, makes each tab jump the pager to its index, then loads
 * member data. Once the request finishes, whether or not it succeeded, the pages and a page
 * listener are attached. The pager position drives the highlight through onPageSelected and
 * updateTabView, so tab index, page index and CouponType ordinal must stay aligned.
 */
package com.weltafen.singa.howard.modules.mine.coupon

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActMyCouponBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.base.BaseFragmentStatePaderAdapater
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.mine.MineModule
import com.weltafen.singa.howard.modules.mine.beans.MineBean
import kotlinx.coroutines.launch

class MyCouponAct : BaseActivity<ActMyCouponBinding>(){
    var mMineBean: MineBean? = null;
    /**
     * Index of the highlighted tab, kept equal to the current page.
     */
    var mSelectTab = CouponType.Unused.ordinal
    var mFragmentList = arrayListOf<Fragment>()
    override fun initView() {
        dataBinding.selectTab1.setSelect(true)
        dataBinding.selectTab1.setText(getString(R.string.MA69))
        dataBinding.selectTab2.setSelect(false)
        dataBinding.selectTab2.setText(getString(R.string.MA70))
        dataBinding.selectTab3.setSelect(false)
        dataBinding.selectTab3.setText(getString(R.string.MA71))
        // Taps only move the pager; the highlight changes later in onPageSelected.
        dataBinding.selectTab1.click {
            dataBinding.viewPager.currentItem = 0
        }

        dataBinding.selectTab2.click {
            dataBinding.viewPager.currentItem = 1
        }

        dataBinding.selectTab3.click {
            dataBinding.viewPager.currentItem = 2
        }
        loadData()
    }

    private fun loadData() {
        // When not logged in, returns before the request, so no pages, adapter or listener are set
        // up.
        if (!LoginModule.isLogin()) return
        val paramsMap = hashMapOf<String, String>()
        showLoading()
        lifecycleScope.launch {
            val response = RequestUtil.instance.post("new/users/member", paramsMap)
            hideLoading()
            // Member data goes to the shared MineModule only when both checks pass; the pages are
            // built either way.
            if (response.isServerSuccess() && response.isSuccess()) {
               MineModule.mMineBean = GsonUtil.toData(response.data, MineBean::class.java)
            }
            mFragmentList = arrayListOf<Fragment>()
            var fragment1 = MyCouponFragment()
            var bundle = Bundle()
            // Each page reads its state from this ordinal, e.g. Used gives 1, matching the second
            // tab.
            bundle.putInt("type", CouponType.Unused.ordinal)
            fragment1.arguments = bundle
            var fragment2 = MyCouponFragment()
            var bundle2 = Bundle()
            bundle2.putInt("type", CouponType.Used.ordinal)
            fragment2.arguments = bundle2
            var fragment3 = MyCouponFragment()
            var bundle3 = Bundle()
            bundle3.putInt("type", CouponType.Expired.ordinal)
            fragment3.arguments = bundle3

            // The order of adding fixes page positions 0, 1 and 2, which the tab clicks target.
            mFragmentList.add(fragment1)
            mFragmentList.add(fragment2)
            mFragmentList.add(fragment3)
            val adapater =
                    BaseFragmentStatePaderAdapater(supportFragmentManager, mFragmentList)
            dataBinding.viewPager.setAdapter(adapater)
            dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {

                }

                // Runs for swipes and tab taps alike, e.g. tapping the third tab gives position 2.
                override fun onPageSelected(position: Int) {
                    mSelectTab = position
                    updateTabView()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
    }

    fun updateTabView(){
        // Only one tab is selected for each known index; an index outside 0..2 leaves the
        // highlight unchanged.
        if(mSelectTab==CouponType.Unused.ordinal){
            dataBinding.selectTab1.setSelect(true)
            dataBinding.selectTab2.setSelect(false)
            dataBinding.selectTab3.setSelect(false)
        } else if(mSelectTab==CouponType.Used.ordinal){
            dataBinding.selectTab1.setSelect(false)
            dataBinding.selectTab2.setSelect(true)
            dataBinding.selectTab3.setSelect(false)
        } else if(mSelectTab==CouponType.Expired.ordinal){
            dataBinding.selectTab1.setSelect(false)
            dataBinding.selectTab2.setSelect(false)
            dataBinding.selectTab3.setSelect(true)
        }
    }
    override fun getLayoutRes(): Int = R.layout.act_my_coupon
}
