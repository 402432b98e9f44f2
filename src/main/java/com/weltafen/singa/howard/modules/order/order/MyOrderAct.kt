/*
 * Shows a two-tab screen that pages between a loan history list and a payment history list in a
 * ViewPager. The tab views and the pager are kept in sync through mSelectTab. A tab click moves
 * the pager, and the pager's page-selected callback stores the new index and repaints the tabs
 * through updateTabView.
 */
package com.weltafen.singa.howard.modules.order.order

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActMyOrderBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.base.BaseFragmentStatePaderAdapater
import com.weltafen.singa.howard.common.extentions.click

class MyOrderAct : BaseActivity<ActMyOrderBinding>() {

    /**
     * The list order is the tab index: position 0 is the loan history page and position 1 is the
     * payment history page.
     */
    var mFragmentList = arrayListOf<Fragment>()
    /**
     * Index of the highlighted tab, where 0 is the first tab; onPageSelected writes it whenever
     * the pager lands on a page.
     */
    var mSelectTab = 0
    override fun getLayoutRes(): Int {
        return R.layout.act_my_order
    }

    override fun initView() {
        dataBinding.selectTab1.setSelect(true)
        dataBinding.selectTab1.setText(getString(R.string.OH2))
        dataBinding.selectTab2.setSelect(false)
        dataBinding.selectTab2.setText(getString(R.string.OH3))
        // The click only moves the pager; the tab highlight changes later, when onPageSelected
        // calls updateTabView.
        dataBinding.selectTab1.click {
            mSelectTab = 0
            dataBinding.viewPager.currentItem = mSelectTab
        }
        dataBinding.selectTab2.click {
            mSelectTab = 1
            dataBinding.viewPager.currentItem = mSelectTab
        }
        // mSelectTab is still 0 here, so this highlights the first tab before the pager and its
        // listener exist.
        updateTabView()

        mFragmentList = arrayListOf()
        mFragmentList.add(LoanHistoryFragment())
        // Both fragments are created without arguments, so PaymentHistoryFragment's mOrderId falls
        // back to empty and its request sends no order_id.
        mFragmentList.add(PaymentHistoryFragment())

        val adapater = BaseFragmentStatePaderAdapater(
            supportFragmentManager,
            mFragmentList
        )

        dataBinding.viewPager.adapter = adapater

        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs for both swipes and tab clicks, so this is the one place that brings the tab
            // highlight in line with the pager.
            override fun onPageSelected(position: Int) {
                mSelectTab = position
                updateTabView()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun updateTabView() {
        // Any index other than 0 highlights the second tab.
        if (mSelectTab == 0) {
            dataBinding.selectTab1.setSelect(true)
            dataBinding.selectTab2.setSelect(false)
        } else {
            dataBinding.selectTab1.setSelect(false)
            dataBinding.selectTab2.setSelect(true)
        }
    }

}
