/*
 * Shows the user's saved basic personal data in a form and, while the profile is not yet marked
 * complete, lets the user fill in birthplace and RT/RW. initView picks edit or read-only mode from
 * UserInfoModule.personal and then calls loadData. loadData fetches the "user_basic_info" record
 * and stores it in mQueryUserInfo. updateView then copies its values into the views. submitData
 * checks the two editable fields and posts them with the record's id. On success it marks the
 * profile complete, calls jumpAction and closes the screen.
 */
package com.weltafen.singa.howard.modules.mine.query

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActQueryUserBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setMarginBottom
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.KeyboardUtils
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.modules.beans.QueryUserInfo
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import kotlinx.coroutines.launch

class QueryBasicUserInfoAct : BaseActivity<ActQueryUserBinding>() {
    /**
     * Filled only by a successful loadData. While it is null, both updateView and submitData do
     * nothing, so submitting before loading finishes has no effect.
     */
    private var mQueryUserInfo: QueryUserInfo? = null

    private var isEdit = true //是否编辑状态

    override fun initView() {
        // Any value other than 100 means edit mode. submitData writes 100 after a successful save,
        // so reopening the screen afterwards shows it read-only.
        isEdit = UserInfoModule.personal != 100
        dataBinding.myTopBar.backCallback = { onBackPressed() }
        if (isEdit) {
            dataBinding.nextBtn.click { submitData() }
            dataBinding.tvModifyTip.visibility = View.VISIBLE
            // The button bar's bottom margin follows the reported keyboard height, so the submit
            // button moves with the soft keyboard.
            KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener{
                override fun onSoftInputChanged(height: Int) {
                    dataBinding.layoutBtn.setMarginBottom(height)
                }
            })
        }else{ // 进入只可看
            // These two views are the only fields submitData reads. Read-only mode also hides the
            // button bar, so no save can start from this mode.
            dataBinding.inputViewBirthAddress.changeButton(true)
            dataBinding.inputViewRT.changeButton(true)
            dataBinding.tvModifyTip.visibility = View.GONE
            dataBinding.layoutBtn.visibility = View.GONE
        }
        // This overlay is hidden only in updateView. If the user is not logged in or the request
        // fails, it stays visible.
        dataBinding.vLoadingView.visibility = View.VISIBLE
        loadData()
    }

    fun loadData(){
        showLoading()
        if (LoginModule.isLogin()){
            lifecycleScope.launch {
                val params = hashMapOf<String,Any>()
                params["type"] = "user_basic_info"
                val response = RequestUtil.getInstance().get("new/users/getPersonalInfo",params)
                // hideLoading runs before the success check, so a failed response clears the
                // loading state without showing any message.
                hideLoading()
                if (response.isSuccess()){
                    mQueryUserInfo = GsonUtil.toData(response.data,QueryUserInfo::class.java)
                    updateView()
                }
            }
        }
    }

    override fun updateView() {
        mQueryUserInfo?.let {
            dataBinding.vLoadingView.visibility = View.GONE

            dataBinding.inputViewName.setTitleTextColor()
            dataBinding.inputViewName.setHint(it.getValue("name"))

            dataBinding.inputViewKtpNumber.setTitleTextColor()
            dataBinding.inputViewKtpNumber.setHint(it.getValue("ktp_number"))

            dataBinding.inputViewBirthDay.setTitleTextColor()
            // A missing birthday becomes an empty string, which contains no space and so leaves
            // the hint unset.
            val birthDay = it.getValue("birthday") ?: ""
            // Only the part before the first space is shown. For example, "1990-05-12 00:00:00"
            // splits into "1990-05-12" and "00:00:00", and the first part becomes the hint.
            if (birthDay.contains(" ")){
                val date = birthDay.split(" ").first()
                dataBinding.inputViewBirthDay.setHint(date)
            }
            dataBinding.abvSex.setTitleTextColor()
            dataBinding.abvSex.setQueryData(it.getDataName("gender"))
            //地区
            val province = it.getDataName("ref_residential_addr_province_id")
            val city = it.getDataName("ref_residential_addr_city_id")
            val region = it.getDataName("ref_residential_addr_region_id")
            val village = it.getDataName("ref_residential_addr_village_id")
            // The parts are joined from smallest to largest area: village, region, city, province.
            val address = "$village, $region, $city, $province"
            dataBinding.tvRegion.text = address
            dataBinding.tvRegion.setBgCorner(12, Color.parseColor("#F2F4F7"))

            dataBinding.inputViewAddress.setTitleTextColor()
            dataBinding.inputViewAddress.setHint(it.getValue("residential_addr_detail"))

            dataBinding.inputViewPostCode.setTitleTextColor()
            dataBinding.inputViewPostCode.setHint(it.getValue("post_code"))

            dataBinding.abvHouseSituation.setTitleTextColor()
            dataBinding.abvHouseSituation.setQueryData(it.getDataName("ref_housing_id"))

            dataBinding.abvEducation.setTitleTextColor()
            dataBinding.abvEducation.setQueryData(it.getDataName("ref_education_id"))

            dataBinding.abvMarriagegStatus.setTitleTextColor()
            dataBinding.abvMarriagegStatus.setQueryData(it.getDataName("ref_marital_id"))

            dataBinding.inputViewWhatsApp.setTitleTextColor()
            dataBinding.inputViewWhatsApp.setHint(it.getValue("whatsapp"))

            dataBinding.inputViewEmail.setHint(it.getValue("email"))
            dataBinding.inputViewMother.setHint(it.getValue("mothers_name"))
            dataBinding.inputViewBirthAddress.setHint(it.getValue("birthplace"))
            dataBinding.inputViewRT.setHint(it.getValue("rt_rw"))
            // Posting with a 100 ms delay runs requestForce after the current pass of view
            // updates, instead of inside it.
            dataBinding.inputViewBirthAddress.postDelayed({
                dataBinding.inputViewBirthAddress.requestForce()
            },100)
        }
    }


    /**
     * 检查是否输入问题
     */
    private fun submitData() {
        mQueryUserInfo?.let {
            val birthAddress = dataBinding.inputViewBirthAddress.getText() //出生地
            val rt = dataBinding.inputViewRT.getText()
            var isAllow = true
            // Both checks always run before the result is used, so both fields can show their
            // errors at the same time.
            if (birthAddress.isEmpty()){
                isAllow = false
                dataBinding.inputViewBirthAddress.setError("Mohon cantumkan tempat lahir Anda")
            }
            if (rt.isEmpty()){
                isAllow = false
                dataBinding.inputViewRT.setError("Mohon cantumkan RT/RW Anda")
            }
            if (isAllow){
                showLoading()
                lifecycleScope.launch {
                    val params = hashMapOf<String,Any>()
                    // The id from the loaded record tells the partial save which record to update.
                    params["id"] = it.getValue("id")
                    params["rt_rw"] = rt
                    params["birthplace"] = birthAddress
                    params["type"] = "user_basic_info"

                    val response = RequestUtil.getInstance().post("new/users/savePersonalDataForPart",params)
                    // On success the loading state is not hidden, because finish() closes the
                    // screen right away.
                    if (response.isSuccess()){
                        // Setting 100 here is what makes initView open later visits in read-only
                        // mode.
                        UserInfoModule.personal = 100 // 个人资料是否填写  100:填写
                        UserInfoModule.jumpAction()
                        finish()
                    }else {
                        hideLoading()
                        ToastUtil.showError(response.message)
                    }
                }
            }
        }
    }


    override fun getLayoutRes(): Int = R.layout.act_query_user
}
