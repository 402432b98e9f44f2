/*
 * Runs a work-information form: it fills the inputs from a saved draft, lets the user pick a
 * region in a dialog and a job in a single-option picker, checks every field, then uploads the
 * data. Field values pass through a JSON draft kept by ShareContentUtil. saveDraft writes it, and
 * getDraft and submitData read it back, so checks and upload work on the saved copy rather than on
 * the live views. The chosen address parts are shared through UserInfoModule. On Next the order
 * is: save, check, optionally ask for location permission, save again, wait for a location lookup,
 * then submit.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.Manifest
import android.view.View
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.http.ApiSubscriObs
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel
import com.weltafen.singa.howard.common.define.ShareContentDefine
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setMarginBottom
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.KeyboardUtils
import com.weltafen.singa.howard.common.utils.LocationUtil
import com.weltafen.singa.howard.common.utils.PermissionUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.SelectAddressDialog
import com.weltafen.singa.databinding.ActWorkinfoBinding
import com.zennorix.base.utils.UIViewUtil

class WorkInfoAct :
    EditInfoAct<ActWorkinfoBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.act_workinfo
    }

    /**
     * Set the first time every field passes, so the location permission request runs only on that
     * first pass; later Next presses go straight to okAction.
     */
    private var hasShowLocationPermissionAlert = false

    /**
     * Holds the id of the chosen job; "-1" means no job has been chosen, and nextAction rejects
     * that value.
     */
    var jobId: String = "-1"


    override fun initView() {
        dataBinding.myTopBar.backCallback = {
            onBackPressed()
        }
        dataBinding.progressView.setProgress(UserInfoModule.getProgress())
        dataBinding.alertGiftView.setTitle(getString(R.string.C85))

        // The listener gets the soft keyboard height, and the button bar's bottom margin follows
        // it; when the keyboard closes (height 0 or less), focus moves to the content layout.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            dataBinding.layoutBtn.setMarginBottom(it)
            if (it <= 0) {
                dataBinding.layoutContent.requestFocus()
            }
        }

        // The dialog hands back province, city, region and village, stores them in UserInfoModule,
        // and shows them smallest first, for example "village, region, city, province"; it also
        // clears any region error.
        dataBinding.inputViewRegion.callback = {
            val dialog = SelectAddressDialog()
            dialog.callback = { p, c, r, v ->
                UserInfoModule.mProvince = p
                UserInfoModule.mCity = c
                UserInfoModule.mRegion = r
                UserInfoModule.mVillage = v
                dataBinding.inputViewRegion.setText("${v.value}, ${r.name}, ${c.name}, ${p.name}")
                dataBinding.inputViewRegion.setError(null)
            }
            dialog.show(supportFragmentManager)
        }

        // The picker maps the chosen index back to pair.first to get the job id; the second value
        // from getItemData is passed to the picker with the list. If there are no options, nothing
        // is shown.
        dataBinding.inputViewJob.callback = {
            UIViewUtil.hideKeyBoard(this)
            val pair = UserInfoModule.getItemData(InfoType.WorkInfo, "ref_job_id", jobId)
            val list = pair.first.map { m ->
                m.name
            }
            if (list.isNotEmpty()) {
                UserInfoModule.showSingleOptionPicker(this, list, pair.second) {
                    jobId = pair.first[it].id.toString()
                    dataBinding.inputViewJob.setText(list[it])
                    dataBinding.inputViewJob.setError(null)
                }
            }
        }


        dataBinding.nextBtn.click {
            nextAction()
        }

        updateView()
    }


    override fun updateView() {
        // Nothing happens when no draft is stored. Ids that fail to parse become -1 before lookup.
        getDraft()?.let { data ->
            val prov = UserInfoModule.getProvinceWithId(data.ref_company_addr_province_id.toIntOrNull() ?: -1)
            val city = UserInfoModule.getCityWithId(data.ref_company_addr_city_id.toIntOrNull() ?: -1)
            val region = UserInfoModule.getRegionWithId(data.ref_company_addr_region_id.toIntOrNull() ?: -1)
            val village = UserInfoModule.getVillageWithId(data.ref_company_addr_region_id, data.ref_company_addr_village_id)

            mProvince = prov
            mCity = city
            mRegion = region
            mVillage = village

            dataBinding.inputViewName.setText(data.company_name)
            dataBinding.inputViewCompanyTel.setText(data.work_phone)
            dataBinding.inputViewRegion.setText(getAddressInfo())
            dataBinding.inputViewAddress.setText(data.company_addr_detail)


            // The stored job id is kept so a later save writes it back unchanged; only its display
            // name is looked up.
            jobId = data.ref_job_id
            val getDataName = UserInfoModule.getDataName(InfoType.WorkInfo, "ref_job_id", data.ref_job_id)
            dataBinding.inputViewJob.setText(getDataName)

            dataBinding.inputViewIncome.setText(data.income)
            dataBinding.inputViewWorkYear.setText(data.work_years)
        }
    }

    /**
     * Rebuilds the whole draft from the current inputs and overwrites the stored JSON each time it
     * is called.
     */
    override fun saveDraft() {
        val companyName = dataBinding.inputViewName.getText()
        val companyPhone = dataBinding.inputViewCompanyTel.getText()
        val salary = dataBinding.inputViewIncome.getText()
        val workYear = dataBinding.inputViewWorkYear.getText()
        val addr = dataBinding.inputViewAddress.getText()

        val bean = WorkInfoRequestBean()
        bean.id = UserInfoModule.getId(InfoType.WorkInfo)
        bean.company_name = companyName
        // Address ids are written only once a village is chosen. The !! calls depend on province,
        // city and region being set together with it, as the region dialog does.
        if (UserInfoModule.mVillage != null) {
            bean.ref_company_addr_province_id = UserInfoModule.mProvince!!.id.toString()
            bean.ref_company_addr_city_id = UserInfoModule.mCity!!.id.toString()
            bean.ref_company_addr_region_id = UserInfoModule.mRegion!!.id.toString()
            bean.ref_company_addr_village_id = UserInfoModule.mVillage!!.id
        }
        bean.work_phone = companyPhone
        bean.company_addr_detail = addr
        bean.ref_job_id = jobId
        bean.income = salary
        bean.work_years = workYear

        ShareContentUtil.set(ShareContentDefine.getWorkInfo(), GsonUtil.toJsonString(bean))
    }

    /**
     * An empty stored string, the default when nothing was saved, gives null instead of a parse.
     */
    private fun getDraft(): WorkInfoRequestBean? {
        val json = ShareContentUtil.get(ShareContentDefine.getWorkInfo(), "")
        return if (json.isNotEmpty()) {
            GsonUtil.toData(json, WorkInfoRequestBean::class.java)
        } else null
    }

    /**
     * Saves again, then shows loading; submitData runs from the location callback's finish, which
     * takes no result, so the upload goes ahead whatever the lookup found.
     */
    private fun okAction() {
        saveDraft()
        showLoading()
        LocationUtil.getLocation(this, object : LocationUtil.LocationCallBack {
            override fun finish() {
                submitData()
            }
        })
    }


    private fun nextAction() {
        KeyboardUtils.hideSoftInput(this)
        // Saving first lets the checks below read the same values that will later be uploaded.
        saveDraft()

        val data = getDraft()

        // Returns without any check if the saved draft cannot be read back.
        if (data == null) return

        val errors = arrayListOf<View>()

        // Every check runs, so all faulty fields show errors at once. A 31-character company name
        // fails the length check, while a 30-character one passes.
        if (data.company_name.isEmpty()) {
            errors.add(dataBinding.inputViewName)
            dataBinding.inputViewName.setError(getString(R.string.C87))
        } else if (data.company_name.length > 30) {
            errors.add(dataBinding.inputViewName)
            dataBinding.inputViewName.setError(getString(R.string.C162))
        }

        if (data.work_phone.isEmpty()) {
            errors.add(dataBinding.inputViewCompanyTel)
            dataBinding.inputViewCompanyTel.setError(getString(R.string.C89))
        } else if (data.work_phone.length > 15) {
            errors.add(dataBinding.inputViewCompanyTel)
            dataBinding.inputViewCompanyTel.setError(getString(R.string.C90))
        }

        // The region is checked through the shared village selection, not through the draft's ids.
        if (UserInfoModule.mVillage == null) {
            errors.add(dataBinding.inputViewRegion)
            dataBinding.inputViewRegion.setError(getString(R.string.C92))
        }

        if (data.company_addr_detail.isEmpty()) {
            errors.add(dataBinding.inputViewAddress)
            dataBinding.inputViewAddress.setError(getString(R.string.C152))
        }


        // The job check accepts only an id that is neither empty nor the "-1" placeholder.
        if (data.ref_job_id.isEmpty() || data.ref_job_id == "-1") {
            errors.add(dataBinding.inputViewJob)
            dataBinding.inputViewJob.setError(getString(R.string.C94))
        }

        if (data.income.isEmpty()) {
            errors.add(dataBinding.inputViewIncome)
            dataBinding.inputViewIncome.setError(getString(R.string.C105))
        } else if (data.income.length > 10) {
            errors.add(dataBinding.inputViewIncome)
            dataBinding.inputViewIncome.setError(getString(R.string.C106))
        }

        if (data.work_years.isEmpty()) {
            errors.add(dataBinding.inputViewWorkYear)
            dataBinding.inputViewWorkYear.setError(getString(R.string.C108))
        } else if (data.work_years.length > 2) {
            errors.add(dataBinding.inputViewWorkYear)
            dataBinding.inputViewWorkYear.setError(getString(R.string.C109))
        }


        if (errors.isNotEmpty()) {
            // errors is filled in check order, so the view scrolls to the top of the first faulty
            // field on the form.
            dataBinding.scrollView.postDelayed({
                dataBinding.scrollView.smoothScrollTo(0, errors[0].top)
            }, 100)
        } else {
            KeyboardUtils.hideSoftInput(this)
            // The permission callback continues to okAction; whether it runs after a denial
            // depends on PermissionUtil.
            if (!hasShowLocationPermissionAlert) {
                hasShowLocationPermissionAlert = true
                PermissionUtil.requestLocationPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    okAction()
                }
            }else{
                okAction()
            }
        }

    }

    /**
     * Reads the draft again and sends it as a one-element JSON array under "data", with "type" set
     * to "user_work_info".
     */
    fun submitData() {
        try {
            val draftJson = ShareContentUtil.get(ShareContentDefine.getWorkInfo(), "")
            val personInfoData = GsonUtil.toData(draftJson, WorkInfoRequestBean::class.java)
            if (personInfoData != null) {
                val params = HashMap<String, Any>()
                val beanList = arrayListOf<WorkInfoRequestBean>()
                beanList.add(personInfoData)
                // The serialized text is sent as is, keeping escape sequences inside field values.
                val dataJson = GsonUtil.toJsonString(beanList)
                params["data"] = dataJson
                params["type"] = "user_work_info"

                VerifyCameraModel().updatePersonalInfo(params, object : ApiSubscriObs<Any>() {
                    // A failure hides loading and shows the server message, leaving the form open
                    // for another try.
                    override fun onFailure(msg: String, code: Int) {
                        hideLoading()
                        ToastUtil.showError(msg)
                    }

                    // Success marks the work section as 100 in UserInfoModule, then moves on
                    // through jumpAction and closes this screen.
                    override fun onSuccess(data: Any?) {
                        UserInfoModule.work = 100
                        submitSuccess()
                        UserInfoModule.jumpAction()
                        finish()
                    }

                    override fun onInit() {

                    }

                    override fun onFinish() {

                    }
                })

            }
        } catch (e: Exception) {
        }
    }

}
