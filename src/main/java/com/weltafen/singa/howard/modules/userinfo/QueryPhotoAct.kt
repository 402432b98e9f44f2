/*
 * A viewer that loads the image at UserInfoModule.mCurrentImagePath with Glide and shows a loading
 * dialog until the image arrives or the load fails.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.graphics.drawable.Drawable
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.view.UILoading
import com.weltafen.singa.databinding.ActQueryPhotoBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class QueryPhotoAct : BaseActivity<ActQueryPhotoBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.act_query_photo
    }

    override fun initView() {
    }

    override fun updateView() {
        UILoading.showLoading(this, "")
        // Glide.with(this) ties the request to this activity, so the request is cleared when the
        // activity is destroyed.
        Glide.with(this)
            .load("https://images.app.example/" + UserInfoModule.mCurrentImagePath)
            .into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    dataBinding.ivPhoto.setImageDrawable(resource)
                    // The loading indicator is dismissed here, once the image is ready, or on failure.
                    UILoading.dismiss()
                }

                // The dialog is also dismissed on failure so it does not stay up; ivPhoto then
                // stays empty.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    UILoading.dismiss()
                }
            })
    }
}
