/*
 * Fills the personal info form from a saved JSON draft or, when there is none, from the values
 * UserInfoModule already holds. saveDraft reads every input back into a UserInfoRequestBean and
 * stores it as JSON. The address picker writes the inherited mProvince, mCity, mRegion and
 * mVillage fields, which saveDraft turns into id strings. nextAction saves, reads the draft back
 * and sends it as a one-element JSON list; on success it marks the step complete and moves on.
 */
package com.weltafen.singa.howard.modules.userinfo

import com.weltafen.singa.R
import com.weltafen.singa.buildnew.http.ApiSubscriObs
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel
import com.weltafen.singa.databinding.ActEditUserBinding
import com.weltafen.singa.howard.common.define.ShareContentDefine
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.KeyboardUtils
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.common.views.ActionButtonView
import com.weltafen.singa.howard.dialogs.SelectAddressDialog

/**
 * Personal info step of the user info flow (type "user_basic_info"). The draft is kept as JSON
 * under editUserInfo, like the other steps.
 */
class EditUserCardAct : EditInfoAct<ActEditUserBinding>() {

    /**
     * Holds the date text last chosen in the picker or loaded from the draft, because the birthday
     * row is a button and keeps no editable text.
     */
    private var birthday = ""

    override fun getLayoutRes(): Int = R.layout.act_edit_user

    override fun initView() {
        dataBinding.myTopBar.backCallback = { onBackPressed() }
        dataBinding.progressView.setProgress(UserInfoModule.getProgress())
        dataBinding.inputViewBirthDay.changeButton(true)
        // The picker opens on the current birthday, and its result updates both this field and the
        // shown text, so saveDraft sees the new date.
        dataBinding.inputViewBirthDay.callback = {
            UserInfoModule.showDatePicker(this, birthday) {
                birthday = it
                dataBinding.inputViewBirthDay.setText(it)
            }
        }
        dataBinding.inputViewRegion.changeButton(true)
        // The dialog returns all four address levels at once; they are stored before
        // getAddressInfo builds the text shown in the row.
        dataBinding.inputViewRegion.callback = {
            val dialog = SelectAddressDialog()
            dialog.callback = { p, c, r, v ->
                mProvince = p
                mCity = c
                mRegion = r
                mVillage = v
                dataBinding.inputViewRegion.setText(getAddressInfo())
            }
            dialog.show(supportFragmentManager)
        }
        dataBinding.nextBtn.click { nextAction() }
    }

    override fun updateView() {
        // Used only when no draft is stored; every value missing on the server becomes an empty
        // string.
        val draft = getDraft() ?: UserInfoRequestBean().apply {
            for ((k, set) in stringFields()) set(this, UserInfoModule.getValue(k) ?: "")
            // Only the part before the first space is kept, so "1990-01-02 00:00:00" becomes
            // "1990-01-02".
            birthday = (UserInfoModule.getValue("birthday") ?: "").split(" ").first()
            gender = UserInfoModule.getValue("gender") ?: ""
            ref_housing_id = UserInfoModule.getValue("ref_housing_id") ?: ""
            ref_education_id = UserInfoModule.getValue("ref_education_id") ?: ""
            ref_marital_id = UserInfoModule.getValue("ref_marital_id") ?: ""
            ref_residential_addr_province_id = UserInfoModule.getValue("ref_residential_addr_province_id") ?: ""
            ref_residential_addr_city_id = UserInfoModule.getValue("ref_residential_addr_city_id") ?: ""
            ref_residential_addr_region_id = UserInfoModule.getValue("ref_residential_addr_region_id") ?: ""
            ref_residential_addr_village_id = UserInfoModule.getValue("ref_residential_addr_village_id") ?: ""
        }
        dataBinding.inputViewName.setText(draft.name)
        dataBinding.inputViewKtpNumber.setText(draft.ktp_number)
        dataBinding.inputViewBirthAddress.setText(draft.birthplace)
        dataBinding.inputViewAddress.setText(draft.residential_addr_detail)
        dataBinding.inputViewRT.setText(draft.rt_rw)
        dataBinding.inputViewPostCode.setText(draft.post_code)
        dataBinding.inputViewEmail.setText(draft.email)
        dataBinding.inputViewWhatsApp.setText(draft.whatsapp)
        dataBinding.inputViewMother.setText(draft.mothers_name)
        birthday = draft.birthday
        dataBinding.inputViewBirthDay.setText(birthday)
        setOptions(dataBinding.abvSex, "gender", draft.gender)
        setOptions(dataBinding.abvHouseSituation, "ref_housing_id", draft.ref_housing_id)
        setOptions(dataBinding.abvEducation, "ref_education_id", draft.ref_education_id)
        setOptions(dataBinding.abvMarriagegStatus, "ref_marital_id", draft.ref_marital_id)
        // Ids are kept as strings; an empty or non-numeric id becomes -1 before the lookup.
        mProvince = UserInfoModule.getProvinceWithId(draft.ref_residential_addr_province_id.toIntOrNull() ?: -1)
        mCity = UserInfoModule.getCityWithId(draft.ref_residential_addr_city_id.toIntOrNull() ?: -1)
        mRegion = UserInfoModule.getRegionWithId(draft.ref_residential_addr_region_id.toIntOrNull() ?: -1)
        // The village is looked up with the region id string together with the village id, not by
        // the village id alone.
        mVillage = UserInfoModule.getVillageWithId(draft.ref_residential_addr_region_id, draft.ref_residential_addr_village_id)
        dataBinding.inputViewRegion.setText(getAddressInfo())
    }

    /**
     * Pairs each of the nine plain text keys with the setter that writes it into a bean;
     * updateView uses it only when it builds the fallback bean.
     */
    private fun stringFields(): List<Pair<String, (UserInfoRequestBean, String) -> Unit>> = listOf(
        "name" to { b, v -> b.name = v }, "ktp_number" to { b, v -> b.ktp_number = v },
        "birthplace" to { b, v -> b.birthplace = v }, "residential_addr_detail" to { b, v -> b.residential_addr_detail = v },
        "rt_rw" to { b, v -> b.rt_rw = v }, "post_code" to { b, v -> b.post_code = v },
        "email" to { b, v -> b.email = v }, "whatsapp" to { b, v -> b.whatsapp = v },
        "mothers_name" to { b, v -> b.mothers_name = v }
    )

    /**
     * Looks up the stored id among the PersonalInfo options for this key and hands the returned
     * pair straight to the button.
     */
    private fun setOptions(view: ActionButtonView, key: String, id: String) {
        val pair = UserInfoModule.getItemData(InfoType.PersonalInfo, key, id)
        view.setData(pair.first, pair.second)
    }

    /**
     * A negative data id means nothing is selected and is stored as "", so -1 gives "" and 3 gives
     * "3".
     */
    private fun optionId(view: ActionButtonView): String = view.getDataId().let { if (it < 0) "" else it.toString() }

    /**
     * Each call replaces the whole stored draft with a snapshot of what the screen shows now.
     */
    override fun saveDraft() {
        val bean = UserInfoRequestBean().apply {
            id = UserInfoModule.getId(InfoType.PersonalInfo)
            name = dataBinding.inputViewName.getText()
            ktp_number = dataBinding.inputViewKtpNumber.getText()
            birthday = this@EditUserCardAct.birthday
            birthplace = dataBinding.inputViewBirthAddress.getText()
            gender = optionId(dataBinding.abvSex)
            // An address level that was never chosen is stored as "".
            ref_residential_addr_province_id = mProvince?.id?.toString() ?: ""
            ref_residential_addr_city_id = mCity?.id?.toString() ?: ""
            ref_residential_addr_region_id = mRegion?.id?.toString() ?: ""
            // The village id is already a string, so it is stored without conversion.
            ref_residential_addr_village_id = mVillage?.id ?: ""
            residential_addr_detail = dataBinding.inputViewAddress.getText()
            rt_rw = dataBinding.inputViewRT.getText()
            post_code = dataBinding.inputViewPostCode.getText()
            ref_housing_id = optionId(dataBinding.abvHouseSituation)
            ref_education_id = optionId(dataBinding.abvEducation)
            ref_marital_id = optionId(dataBinding.abvMarriagegStatus)
            email = dataBinding.inputViewEmail.getText()
            whatsapp = dataBinding.inputViewWhatsApp.getText()
            mothers_name = dataBinding.inputViewMother.getText()
        }
        ShareContentUtil.set(ShareContentDefine.getEditUserInfo(), GsonUtil.toJsonString(bean))
    }

    /**
     * An empty stored string means there is no draft.
     */
    private fun getDraft(): UserInfoRequestBean? {
        val json = ShareContentUtil.get(ShareContentDefine.getEditUserInfo(), "")
        return if (json.isNotEmpty()) GsonUtil.toData(json, UserInfoRequestBean::class.java) else null
    }

    /**
     * The draft is saved first, so the request carries exactly what the screen shows. It is then
     * read back through the same JSON path the screen uses on reopening, and nothing is sent if
     * that read gives null.
     */
    private fun nextAction() {
        KeyboardUtils.hideSoftInput(this)
        saveDraft()
        val data = getDraft() ?: return
        showLoading()
        val params = HashMap<String, Any>()
        // The server takes a JSON array, so the single bean is wrapped in a one-element list.
        params["data"] = GsonUtil.toJsonString(listOf(data))
        params["type"] = "user_basic_info"
        VerifyCameraModel().updatePersonalInfo(params, object : ApiSubscriObs<Any>() {
            override fun onFailure(msg: String, code: Int) {
                hideLoading()
                // Code 409 opens the screen for an already registered KTP with the submitted
                // number; any other failure shows its message.
                if (code == 409) UserInfoModule.toKtpAlreadyRegisterAct(data.ktp_number) else ToastUtil.showError(msg)
            }

            override fun onSuccess(data: Any?) {
                // Marks the personal step as 100, runs submitSuccess and jumpAction, then closes
                // this screen; loading is hidden only on failure.
                UserInfoModule.personal = 100
                submitSuccess()
                UserInfoModule.jumpAction()
                finish()
            }

            override fun onInit() {}

            override fun onFinish() {}
        })
    }
}
