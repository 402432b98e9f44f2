/*
 * Base activity for user info editing screens that keeps a draft and the selected address levels.
 * onPause calls the subclass's saveDraft until submitSuccess removes the stored draft and sets
 * isSubmitSuccess. getAddressInfo trims the province, city, kecamatan and kelurahan chain, copies
 * it into UserInfoModule and formats it. onBackPressed asks for confirmation before it finishes.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.content.DialogInterface

import androidx.databinding.ViewDataBinding

import com.weltafen.singa.R
import com.weltafen.singa.cache.Kelurahan
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.modules.beans.region.City
import com.weltafen.singa.howard.modules.beans.region.Kecamatan
import com.weltafen.singa.howard.modules.beans.region.Province

/**
 * 编辑用户信息页面
 */
abstract class EditInfoAct<ActDataBinding : ViewDataBinding> : BaseActivity<ActDataBinding>() {

    var isSubmitSuccess: Boolean = false//是否已提交成功，如果提交成功就不需要保存草稿

    // 地址相关信息
    var mProvince: Province? = null
    var mCity: City? = null
    var mRegion: Kecamatan? = null
    var mVillage: Kelurahan? = null

    /**
     * 离开页面时判断是否已提交成功，如果没有成功则保存草稿
     */
    override fun onPause() {
        if (!isSubmitSuccess)
            saveDraft()
        super.onPause()
    }

    /**
     * Runs on every pause until a submit succeeds, so it can be called many times.
     */
    abstract fun saveDraft()

    fun removeDraft() {
        UserInfoModule.removeDraft()
    }

    /**
     * 将选中的地址同步到 UserInfoModule，并拼接为“村, 区, 市, 省”格式的字符串
     */
    fun getAddressInfo(): String {
        // A null higher level clears every level below it, so a city or village is never kept
        // without its parent. Only non-null levels are written to UserInfoModule; null ones leave
        // its old values as they were.
        if (mProvince != null) {
            UserInfoModule.mProvince = mProvince
        } else {
            mCity = null
            mRegion = null
            mVillage = null
        }
        if (mCity != null) {
            UserInfoModule.mCity = mCity
        } else {
            mRegion = null
            mVillage = null
        }
        if (mRegion != null) {
            UserInfoModule.mRegion = mRegion
        } else {
            mVillage = null
        }
        if (mVillage != null) {
            UserInfoModule.mVillage = mVillage
        }

        // The village slot always adds ", ", so two prefixes may need stripping. Village null,
        // region r, city c, province p gives ", , r, c, p" and then "r, c, p". All four set gives
        // "v, r, c, p". All null gives "".
        return (
            (if (mVillage != null) ", ${mVillage!!.value}" else ", ") +
                    (if (mRegion != null) ", ${mRegion!!.name}" else "") +
                    (if (mCity != null) ", ${mCity!!.name}" else "") +
                    (if (mProvince != null) ", ${mProvince!!.name}" else "")
        ).removePrefix(", ").removePrefix(", ")
    }

    override fun onBackPressed() {
        val title = AppUtil.application.getString(R.string.C139)
        val message = AppUtil.application.getString(R.string.C140)
        val positive = AppUtil.application.getString(R.string.C142)
        val negative = AppUtil.application.getString(R.string.C141)
        AlertDialog.showMessageDialog(this, title, message,
            positive, negative
        ) {
            // Only the positive button finishes; any other choice keeps the page open.
            if (it == DialogInterface.BUTTON_POSITIVE) finish()
        }
    }

    fun submitSuccess() {
        hideLoading()
        val message = getString(R.string.C83)
        ToastUtil.showSuccess(message)
        removeDraft()
        // Set after removeDraft so the onPause that follows leaving does not save the draft again.
        isSubmitSuccess = true
        locationPoint()
        UserInfoModule.resetAddressInfo()
    }

}
