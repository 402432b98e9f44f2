/*
 * Supplies banner pages to a ViewPager, building one ItemHomeLoopView per position from the shared
 * pageDatas list. With more than one entry the reported count is huge and positions wrap by
 * modulo, so the pager can keep advancing forward through the same entries.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.weltafen.singa.R
import com.weltafen.singa.howard.modules.home.HomeBannerInfo
import com.weltafen.singa.howard.modules.home.ItemHomeLoopView

class BannerPageAdapter(var context: Context) : PagerAdapter() {
    /**
     * Filled by the owner before notifyDataSetChanged is called; positions index into it modulo
     * its size.
     */
    var pageDatas: MutableList<HomeBannerInfo> = mutableListOf()

    // With more than one page the count is effectively unbounded so the banner can loop
    override fun getCount(): Int {
        return if (pageDatas.size > 1) Int.MAX_VALUE else pageDatas.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so a page matches only when the
        // view and the key are the same object.
        return view == o
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object`  as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // Wraps the huge position into range; for example, size 3 and position 7 give index 1.
        var curPos = position % pageDatas.size

        val itemHomeLoopView = ItemHomeLoopView(context, null)
        val pageData = pageDatas[curPos]
        val loopIcons = mapOf("ic_loop_small_icon1" to R.mipmap.ic_loop_small_icon1, "ic_loop_small_icon2" to R.mipmap.ic_loop_small_icon2, "ic_loop_small_icon3" to R.mipmap.ic_loop_small_icon3)
        itemHomeLoopView.dataBinding.also {
            // An icon_type that matches none of the three keys falls back to resource id 0.
            it.ivIcon.setImageResource(loopIcons[pageData.icon_type] ?: 0)
            it.tvTitle.text = pageData.title
            it.tvDes.text = pageData.content
        }
        container.addView(itemHomeLoopView)
        return itemHomeLoopView
    }

}
