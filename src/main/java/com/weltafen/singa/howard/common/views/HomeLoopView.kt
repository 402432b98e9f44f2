/*
 * Auto-scrolling banner: a ViewPager backed by BannerPageAdapter that moves one page forward every
 * five seconds once it holds more than one entry. The view is its own Runnable and its own page
 * listener, so scheduling, cancelling and advancing all go through this one object.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.weltafen.singa.R
import com.weltafen.singa.databinding.LayoutBannerBinding
import com.weltafen.singa.howard.modules.home.HomeBannerInfo

class HomeLoopView : ConstraintLayout, Runnable, ViewPager.OnPageChangeListener {
    val dataBinding: LayoutBannerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_banner,
            this,
            true
    )
    var adapter: BannerPageAdapter = BannerPageAdapter(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dataBinding.bannerPager.adapter = adapter
        dataBinding.bannerPager.addOnPageChangeListener(this)
    }

    fun setData(list: List<HomeBannerInfo>) {
        // Appends to whatever the adapter already holds; earlier entries are not cleared.
        adapter.pageDatas.addAll(list)
        adapter.notifyDataSetChanged()

        if (list.size > 1) {
            startAutoLoop()
        }

    }

    private fun startAutoLoop() {
        this.postDelayed(this, 5000)
    }

    private fun cancelAutoLoop(){
        // removeCallbacks(this) drops only this view's own pending advance.
        this.removeCallbacks(this)
    }

    override fun onPageScrollStateChanged(state: Int) {

        // Pause auto-scrolling while the user drags, resume once idle
        if(state == ViewPager.SCROLL_STATE_IDLE){
            startAutoLoop()
        }else {
            cancelAutoLoop()
        }


    }

    override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
    }

    /**
     * Advances one page only; the next advance is posted when the smooth scroll settles and
     * onPageScrollStateChanged sees the pager idle again.
     */
    override fun run() {
        dataBinding.bannerPager.setCurrentItem(dataBinding.bannerPager.currentItem+1, true)
    }

}
