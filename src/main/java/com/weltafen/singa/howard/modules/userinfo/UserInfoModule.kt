/*
 * Runs the step-by-step profile completion flow. It fetches completion percentages from the
 * server, keeps per-section progress in shared mutable fields, and opens the screen for the first
 * unfinished section. It also answers lookups into the fetched profile (values, ids, option
 * lists), shows date and single-option pickers, and resolves region entities. It uploads the photo
 * from the camera screen and merges the recognized data into the stored personal-info draft.
 * Network calls run as coroutines on a lazily created main scope, and screens are started from the
 * application context. The lookup helpers return nothing useful until getEditUserInfoProgress has
 * succeeded at least once.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.beans.BaseResponse
import com.weltafen.singa.buildnew.http.ApiSubscriber
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.buildnew.verify.user_info.TakePhotoAct
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel
import com.weltafen.singa.buildnew.view.UILoading
import com.weltafen.singa.cache.Kelurahan
import com.weltafen.singa.howard.common.define.ShareContentDefine
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.RegionUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.common.utils.kThemeColor
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.modules.beans.Data
import com.weltafen.singa.howard.modules.beans.EditUserInfoBean
import com.weltafen.singa.howard.modules.beans.ItemInfo
import com.weltafen.singa.howard.modules.beans.region.City
import com.weltafen.singa.howard.modules.beans.region.Kecamatan
import com.weltafen.singa.howard.modules.beans.region.Province
import com.weltafen.singa.howard.modules.common.FaceDetectModule
import com.weltafen.singa.howard.modules.loan.FaceDetectType
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.login.VerifyPhoneType
import com.zennorix.base.utils.UIStringUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object UserInfoModule {

    /**
     * Lazily created MainScope, so every launched request resumes on the main thread. UI calls
     * such as toasts, loading dismissal and starting activities can therefore run directly in the
     * coroutine bodies.
     */
    private val scope by lazy {
        MainScope()
    }

    /**
     * Last successful getPersonalInfoPercentage response. Only getEditUserInfoProgress assigns it,
     * and every lookup helper reads from it through getInfos. While it is null they return null,
     * "0", an empty list or an empty name.
     */
    var editUserInfoBean: EditUserInfoBean? = null

    /**
     * After a refresh, this field and the other section fields below hold either 0 or a server
     * value of at least 100, because lower values are clamped to 0. jumpAction and getProgress
     * therefore see each section as simply done or not done.
     */
    var ktp_image_url = 0

    var personal = 0

    var bank = 0

    var work = 0

    var contacts = 0

    /**
     * Averages the five section values. With the 0-or-100 clamping, three finished sections give
     * (100*3)/5 = 60 and four give 80, which is the threshold getUserInfoByKtp uses to choose
     * isWrite "2".
     */
    fun getProgress() = (personal + bank + work + contacts + ktp_image_url) / 5

    var mCurrentImagePath = ""

    /**
     * Copied from the server on each successful refresh. AppUtil.is_old_user is kept as its
     * inverse.
     */
    var is_new_user = true

    /**
     * The flag is stored under a key that includes the current user id, so one user's choice does
     * not carry over to another. When set, getEditUserInfoProgress goes to jumpAction instead of
     * the card upload screen while no card image exists.
     */
    fun setSkipIt() {
        ShareContentUtil.set("key_skip_it_" + LoginModule.getUserId(), true)
    }

    fun isSkipIt(): Boolean {
        return ShareContentUtil.get("key_skip_it_" + LoginModule.getUserId(), false)
    }

    /**
     * These navigation helpers start activities from the application context, not an Activity.
     * Android requires FLAG_ACTIVITY_NEW_TASK in that case, which is why each one sets it.
     */
    fun toUploadUserCardAct() {
        val context = AppUtil.application
        val intent = Intent(context, UploadUserCardAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun toTakeUserCardAct() {
        val context = AppUtil.application
        val intent = Intent(context, TakeUserCardAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Stores the order id globally before opening the camera. getUserInfoByKtp later reads it to
     * choose between an order-specific update (isWrite "3") and a normal profile write. The empty
     * default selects the normal path, and the value stays until the next call. The output path
     * must match the file uploadKtpFile reads.
     */
    fun jumpToCamera(orderIdForUpdateKtp: String = "") {
        val context = AppUtil.application
        AppUtil.mainOrderIdForUpdateKtp = orderIdForUpdateKtp
        val bundle = Bundle()
        bundle.putString("outputFilePath", context.cacheDir.toString() + "/ktp.png")
        bundle.putString("contentType", "IDCardFront")
        val intent = Intent()
        intent.setClass(context, TakePhotoAct::class.java)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Passes the flag as the "is_edit" extra. It defaults to true.
     */
    fun toEditUserCardAct(isEidt: Boolean = true) {
        val context = AppUtil.application
        val intent = Intent(context, EditUserCardAct::class.java)
        intent.putExtra("is_edit", isEidt)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun toEditAdditionalInfoAct() {
        val context = AppUtil.application
        val intent = Intent(context, EditAdditionalInfoAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun toQueryPhotoAct() {
        val context = AppUtil.application
        val intent = Intent(context, QueryPhotoAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun toWorkInfoAct() {
        val context = AppUtil.application
        val intent = Intent(context, WorkInfoAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun toEmergencyContactInfoAct() {
        val context = AppUtil.application
        val intent = Intent(context, EmergencyContactInfoAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun toBankInfoAct() {
        val context = AppUtil.application
        val intent = Intent(context, BankInfoAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun toKtpAlreadyRegisterAct(ktp: String) {
        val context = AppUtil.application
        val intent = Intent(context, KTPAlreadyRegisterAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("ktp", ktp)
        context.startActivity(intent)
    }

    fun toMobileNumberUpdatedAct() {
        val context = AppUtil.application
        val intent = Intent(context, MobileNumberUpdatedAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Selects the section list of the cached profile for the given type. It returns null when no
     * profile has been fetched yet or the profile has no user_info.
     */
    private fun getInfos(type: InfoType): List<ItemInfo>? {
        val eui = editUserInfoBean?.user_info ?: return null
        return when (type) {
            InfoType.PersonalInfo -> {
                eui.personalInfo
            }

            InfoType.WorkInfo -> {
                eui.workInfo
            }

            InfoType.ContactsInfo -> {
                eui.contactsInfo
            }

            InfoType.BankInfo -> {
                eui.bankInfo
            }
        }
    }

    /**
     * Returns the value of the first item whose key matches, so a duplicated key resolves to its
     * first occurrence. It returns null when the section, item or value is missing.
     */
    fun getValue(key: String, type: InfoType = InfoType.PersonalInfo): String? {
        return getInfos(type)?.firstOrNull { it.key == key }?.value
    }

    /**
     * Falls back to "0" when the section has no "id" item, for example before the section has ever
     * been saved.
     */
    fun getId(type: InfoType): String {
        return getInfos(type)?.firstOrNull { it.key == "id" }?.value ?: "0"
    }

    /**
     * Finds the option list for a key and the index of the option whose id equals the item's
     * stored value. For example, value "3" with option ids [1, 3, 5] gives index 1. A null or
     * empty value becomes "-1", so usually nothing matches and the index is -1. The stored value
     * must be numeric text, because toInt throws on anything else.
     */
    fun getItemData(type: InfoType, key: String): Pair<List<Data>, Int> {
        val itemInfo = getInfos(type)?.firstOrNull { it.key == key } ?: return Pair(listOf(), -1)
        val itemDataList = itemInfo.data ?: listOf()
        val itemValue = itemInfo.value ?: "-1"
        val selectedId = if (itemValue.isEmpty()) "-1" else itemValue
        itemDataList.forEachIndexed { index, data ->
            if (data.id == selectedId.toInt()) {
                return Pair(itemDataList, index)
            }
        }
        return Pair(itemDataList, -1)
    }

    /**
     * Works like the overload above, but matches against the supplied id instead of the stored
     * value. An empty id is treated as "-1", and a non-numeric id makes toInt throw.
     */
    fun getItemData(
        type: InfoType = InfoType.PersonalInfo, key: String, id: String
    ): Pair<List<Data>, Int> {
        val itemId = if (id.isEmpty()) "-1" else id
        val itemInfo = getInfos(type)?.firstOrNull { it.key == key } ?: return Pair(listOf(), -1)
        val itemDataList = itemInfo.data ?: listOf()
        itemDataList.forEachIndexed { index, data ->
            if (data.id == itemId.toInt()) {
                return Pair(itemDataList, index)
            }
        }
        return Pair(itemDataList, -1)
    }

    /**
     * Returns the selectable options for a key, or an empty list when the item or its data is
     * missing.
     */
    fun getData(key: String, type: InfoType = InfoType.PersonalInfo): List<Data> {
        return getInfos(type)?.firstOrNull { it.key == key }?.data ?: listOf()
    }

    /**
     * Resolves an option id to its display name. It returns "" when the section, item or option is
     * missing, and an empty id is mapped to "-1" before matching.
     */
    fun getDataName(
        type: InfoType = InfoType.PersonalInfo, key: String, id: String
    ): String {
        val itemId = if (id.isEmpty()) "-1" else id
        return getInfos(type)?.firstOrNull { it.key == key }?.data?.firstOrNull { it.id == itemId
            .toInt() }?.name ?: ""
    }

    /**
     * Invoked when every section including the card image is complete and the flow is not running
     * for registration. This happens either from the early exit in getEditUserInfoProgress or from
     * jumpAction.
     */
    var finishCallback: (() -> Unit)? = null

    /**
     * When true, both places that would call finishCallback skip it. jumpAction also stops after
     * the bank section instead of asking for the card image.
     */
    var isForRegister = false

    /**
     * The caller's callback always runs once: right after parsing on success, on a failed request,
     * or before the login screen when logged out. On success it runs before the section fields are
     * updated, so it sees the previous values. After that, the method either finishes or navigates
     * to the next step. A missing card image opens the upload screen unless the user chose to skip
     * it.
     */
    fun getEditUserInfoProgress(callback: () -> Unit) {
        if (LoginModule.isLogin()) {
            scope.launch {
                val result = RequestUtil.getInstance()
                    .get("new/users/getPersonalInfoPercentage")
                if (result.isSuccess()) {
                    // The non-null assertion makes a response whose data cannot be parsed throw
                    // inside the coroutine instead of continuing with stale data.
                    editUserInfoBean =
                        GsonUtil.toData(result.data, EditUserInfoBean::class.java)!!
                    callback()
                    editUserInfoBean?.let {
                        is_new_user = it.is_new_user
                        AppUtil.is_old_user = !is_new_user
                        personal = it.personal
                        // Only personal has been updated at this point. On this early exit, bank,
                        // work, contacts and ktp_image_url keep their earlier values.
                        if (!isForRegister && it.personal >= 100 && it.bank >= 100
                            && it.work >= 100 && it.contacts >= 100 && it.ktp_image_url >= 100) {
                            finishCallback?.let { fn -> fn() }
                            return@launch
                        }
                        if (personal < 100) {
                            personal = 0
                        }
                        bank = it.bank
                        if (bank < 100) {
                            bank = 0
                        }
                        work = it.work
                        if (work < 100) {
                            work = 0
                        }
                        contacts = it.contacts
                        if (contacts < 100) {
                            contacts = 0
                        }
                        ktp_image_url = it.ktp_image_url
                        if (ktp_image_url < 100) {
                            ktp_image_url = 0
                        }
                        if (ktp_image_url <= 0) {
                            if (isSkipIt()) {
                                jumpAction()
                            } else {
                                toUploadUserCardAct()
                            }
                        } else {
                            jumpAction()
                        }
                    }
                } else {
                    callback()
                }
            }
        } else {
            callback()
            LoginModule.toLoginAct()
        }
    }

    /**
     * Clears the four region selections held below. It is called before a KTP-driven refresh and
     * again after the draft is rebuilt.
     */
    fun resetAddressInfo() {
        mProvince = null
        mCity = null
        mRegion = null
        mVillage = null
    }

    /**
     * Empties the three stored drafts by writing empty strings under their keys, rather than
     * deleting the keys.
     */
    fun removeDraft() {
        ShareContentUtil.set(ShareContentDefine.getEditUserInfo(), "")
        ShareContentUtil.set(ShareContentDefine.getWorkInfo(), "")
        ShareContentUtil.set(ShareContentDefine.getEditBankInfo(), "")
    }

    /**
     * Visits sections in a fixed order: personal, work, contacts, bank, then card image. Note that
     * this differs from the order of the fields. It opens the first one still at 0. With all four
     * done and isForRegister set, it does nothing.
     */
    fun jumpAction() {
        if (personal <= 0) {
            toEditUserCardAct()
        } else if (work <= 0) {
            toWorkInfoAct()
        } else if (contacts <= 0) {
            toEmergencyContactInfoAct()
        } else if (bank <= 0) {
            toBankInfoAct()
        } else {
            if (!isForRegister) {
                if (ktp_image_url <= 0) {
                    toUploadUserCardAct()
                } else {
                    finishCallback?.let { fn -> fn() }
                }
            }
        }
    }

    /**
     * 选择日期
     * @param defaultDate yyyy-MM-dd
     */
    fun showDatePicker(
        context: Context, defaultDate: String?, callback: (String) -> Unit
    ) {
        // startDate and selectedDate both start as now. startDate is moved back 100 years below,
        // and selectedDate is replaced when a default date is given.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd")

        if (!defaultDate.isNullOrEmpty()) {
            // The default must be in yyyy-MM-dd form. parse throws on text it cannot read.
            val date = format.parse(defaultDate)
            selectedDate.time = date
        }

        // Limits selection to the last 100 years, ending today. For example, if today is day D of
        // month M in year Y, the earliest selectable date is day D of month M in year Y-100.
        startDate.set(
            (endDate.get(Calendar.YEAR) - 100), endDate.get(Calendar.MONTH), endDate
                .get(Calendar.DAY_OF_MONTH)
        )
        // Only the year, month and day columns are enabled in setType. The picked date is returned
        // through the callback in the same yyyy-MM-dd format.
        TimePickerBuilder(
            context
        ) { date, _ ->
            val dateStr = format.format(date)
            callback(dateStr)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "Ketika", "Poin", "Detik").setCancelText(AppUtil.application.getString(
            R.string.LR20
        )).setSubmitText(
                AppUtil.application.getString(R.string.C37)
            ).setContentTextSize(22).setTitleText("").setOutSideCancelable(true)
            .isCyclic(false).setSubmitColor(kThemeColor)
            .setTextColorOut(ColorUtil.getColor(R.color.secondary_text))
            .setTextColorCenter(ColorUtil.getColor(R.color.title)).setCancelColor(ColorUtil.getColor(R.color.primary_text))
            .setDate(selectedDate).setRangDate(startDate, endDate).isCenterLabel(true).build().show()
    }

    /**
     * The callback receives the index into strArr of the chosen row. defaultIndex sets the
     * preselected row, and tapping outside does not dismiss the picker.
     */
    fun showSingleOptionPicker(
        context: Context, strArr: List<String>, defaultIndex: Int, callback: (Int) -> Unit
    ) {
        val optionsPickerView = OptionsPickerBuilder(
            context
        ) { options1, _, _, _ ->
            callback(options1)
        }.setSelectOptions(defaultIndex)
            .setCancelText(AppUtil.application.getString(R.string.LR20)).setItemVisibleCount(15).setCancelColor(
                ColorUtil.getColor(
                    R.color.primary_text
                )
            ).setSubmitText(AppUtil.application.getString(R.string.C37)).setSubmitColor(kThemeColor)
            .setTextColorOut(ColorUtil.getColor(R.color.secondary_text))
            .setTextColorCenter(ColorUtil.getColor(R.color.title)).setOutSideCancelable(false)

        // Resources.getFont exists only from API 26 (Android O). On older versions, or if loading
        // the font fails, the picker keeps its default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                optionsPickerView.setTypeface(AppUtil.application.resources.getFont(R.font.rubik))
            } catch (e: Exception) {
                // keep the default typeface
            }
        }

        val pvCustomOptions = optionsPickerView.build()
        pvCustomOptions.setPicker(strArr)
        pvCustomOptions.show()
    }

    /**
     * Region choices shared between screens. resetAddressInfo clears all four together.
     */
    var mProvince: Province? = null
    var mCity: City? = null
    var mRegion: Kecamatan? = null
    var mVillage: Kelurahan? = null

    /**
     * Puts the top provinces first, followed by the full province list sorted by name.
     */
    fun getProvinces(): List<Province> {
        return RegionUtil.getTopProvinces().plus(
            RegionUtil.getProvinces().sortedBy { it.name }
        )
    }

    /**
     * Searches the full list before the top list, so the first match by id wins.
     */
    fun getProvinceWithId(id: Int): Province? {
        return (RegionUtil.getProvinces().plus(RegionUtil.getTopProvinces()))
            .firstOrNull { it.id == id }
    }

    fun getCityWithId(id: Int): City? {
        return RegionUtil.getCities().firstOrNull { it.id == id }
    }

    fun getRegionWithId(id: Int): Kecamatan? {
        return RegionUtil.getKecamatans().firstOrNull { it.id == id }
    }

    /**
     * Reads only from the village list cached under a key built from regionId. It returns null
     * when nothing is cached for that region or no entry has the given id.
     */
    fun getVillageWithId(regionId: String, id: String): Kelurahan? {
        val cacheVillageList = ShareContentUtil.get("key_villages_with_cityid_$regionId", "")
        if (cacheVillageList.isNotEmpty()) {
            return GsonUtil.toList(
                cacheVillageList, Kelurahan::class.java
            ).firstOrNull { it.id == id }
        }
        return null
    }

    /**
     * Reads the image at the same cache path that jumpToCamera passes as outputFilePath, and sends
     * it as the multipart field "file_ktp_ocr". The loading indicator shown in onInit is dismissed
     * here only on failure. On success it stays up until getUserInfoByKtp finishes.
     */
    fun uploadKtpFile(context: Activity) {
        val file = File(context.cacheDir.toString() + "/ktp.png")
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val part = MultipartBody.Part.createFormData("file_ktp_ocr", file.name, requestBody)
        VerifyCameraModel().uploadKtpFiles(part, object : ApiSubscriber<BaseResponse<*>?>() {
            override fun onInit() {
                UILoading.showLoading(context, null)
            }

            override fun onSuccess(t: BaseResponse<*>?) {
                var url: String? = null
                try {
                    // Expects the response data to be a map with a "url" string. A different shape
                    // throws a cast exception, which is caught and leaves url null so the error
                    // branch below handles it.
                    url = ((t?.getData()) as Map<*, *>).get("url") as String?
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                if (url == null) {
                    UILoading.dismiss()
                    ToastUtil.showCommonError()
                    return
                }
                getUserInfoByKtp(url, context)
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                UILoading.dismiss()
                ToastUtil.showCommonError()
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * Sends the uploaded image URL to be recognized and written to the profile. On success in the
     * normal path, it refreshes progress and, inside the refresh callback, rebuilds the stored
     * personal-info draft from the refreshed server values before finishing the calling activity.
     * Every branch ends by dismissing the loading indicator that uploadKtpFile left showing.
     */
    private fun getUserInfoByKtp(imgUrl: String, context: Activity) {
        scope.launch {
            val isWrite = if (getProgress() >= 80) "2" else "1"
            // The key is the md5 of the current time in milliseconds. It is used to encrypt the
            // URL and is sent alongside as "ky", so each request uses a different key.
            val md5FromKey = UIStringUtil.md5(System.currentTimeMillis().toString())
            val params = mutableMapOf(
                "img_url" to AppJavaUtil.aes(md5FromKey, imgUrl), "ky" to md5FromKey
            )
            // No pending order id means a normal profile write, where isWrite depends on progress
            // ("2" at 80 or above, otherwise "1"). An order id sends it with isWrite "3" instead.
            if (AppUtil.mainOrderIdForUpdateKtp.isEmpty()) {
                params["isWrite"] = isWrite
            } else {
                params["mainOrderId"] = AppUtil.mainOrderIdForUpdateKtp
                params["isWrite"] = "3"
            }
            val result = RequestUtil.getInstance()
                .post("new/index/getUserInfoByKtp", params)
            if (result.isServerSuccess()) {
                if (result.isSuccess()) {
                    // In the order-update path the success handler runs only once and is cleared.
                    // The profile is not refreshed, and the activity is left open.
                    if (AppUtil.mainOrderIdForUpdateKtp.isNotEmpty()) {
                        uploadKtpImgSuccess?.let { fn -> fn() }
                        uploadKtpImgSuccess = null
                        NotificationUtil.getInstance().call("update_ktp_success")
                        UILoading.dismiss()
                        return@launch
                    }
                    // The success toast appears only when no card image was recorded before, based
                    // on the values from the last refresh.
                    if (ktp_image_url <= 0) {
                        ToastUtil.showSuccess(AppUtil.getString(R.string.C9))
                    }
                    resetAddressInfo()
                    // This refresh may also navigate to the next unfinished step after the
                    // callback runs, because getEditUserInfoProgress continues after invoking it.
                    getEditUserInfoProgress {
                        uploadKtpImgSuccess?.let { fn -> fn() }
                        uploadKtpImgSuccess = null
                        NotificationUtil.getInstance().call("upload_ktp_success")
                        if (editUserInfoBean != null) {
                            val s = ShareContentUtil.get(ShareContentDefine.getEditUserInfo(), "")
                            if (s.isNotEmpty()) {
                                // Existing draft fields are kept, and only the fields below are
                                // replaced with the server values just fetched. The non-null
                                // assertion throws if the stored draft cannot be parsed.
                                val request = GsonUtil.toData(s, UserInfoRequestBean::class.java)!!
                                request.id = getId(InfoType.PersonalInfo)
                                request.name = getValue("name") ?: ""
                                request.ktp_number = getValue("ktp_number") ?: ""
                                val birthday = getValue("birthday") ?: ""
                                // Keeps only the date part of a value such as "yyyy-MM-dd
                                // HH:mm:ss". A birthday without a space leaves the draft's earlier
                                // birthday unchanged.
                                if (birthday.contains(" ")) {
                                    request.birthday = birthday.split(" ").first()
                                }
                                request.birthplace = getValue("birthplace") ?: ""
                                request.gender = getValue("gender") ?: ""
                                request.ref_residential_addr_province_id = getValue(
                                    "ref_residential_addr_province_id"
                                ) ?: ""
                                request.ref_residential_addr_city_id = getValue(
                                    "ref_residential_addr_city_id"
                                ) ?: ""
                                request.ref_residential_addr_region_id = getValue(
                                    "ref_residential_addr_region_id"
                                ) ?: ""
                                request.ref_residential_addr_village_id = getValue(
                                    "ref_residential_addr_village_id"
                                ) ?: ""
                                request.residential_addr_detail = getValue(
                                    "residential_addr_detail"
                                ) ?: ""

                                resetAddressInfo()
                                ShareContentUtil.set(
                                    ShareContentDefine.getEditUserInfo(),
                                    GsonUtil.toJsonString(request)
                                )
                            } else {
                                ShareContentUtil.set(ShareContentDefine.getEditUserInfo(), "")
                            }
                        } else {
                            ShareContentUtil.set(ShareContentDefine.getEditUserInfo(), "")
                        }
                        UILoading.dismiss()
                        context.finish()
                    }
                } else {
                    UILoading.dismiss()
                    ToastUtil.showError(result.message)
                }
            } else {
                UILoading.dismiss()
                ToastUtil.showError("Gambar tidak bisa dipecahkan")
            }
        }
    }

    /**
     * Defaults to "acc_mod_bank". updateMobileNumber clears it to an empty string, and
     * changeBankInfo does not set it back.
     */
    var mChangeBankType = "acc_mod_bank"
    var uploadKTPForEditUserInfo = false

    /**
     * One-shot handler for a successful card upload. getUserInfoByKtp calls it and then clears it.
     */
    var uploadKtpImgSuccess: (() -> Unit)? = null

    /**
     * Clears the face token, code signature and stored KTP number before starting. It then fetches
     * progress fresh without touching editUserInfoBean. With any card image recorded (above 0), it
     * uses face detection for the bank change; otherwise it verifies by phone using the stored
     * login number. If the request fails, nothing happens.
     */
    fun changeBankInfo(act: FragmentActivity) {
        FaceDetectModule.faceTokenForSubmit = ""
        LoginModule.codeSignature = ""
        FaceDetectModule.mKtpNumberForUpdateMobile = ""
        scope.launch {
            val result = RequestUtil.getInstance().get("new/users/getPersonalInfoPercentage")
            if (result.isSuccess()) {
                val data = GsonUtil.toData(result.data, EditUserInfoBean::class.java)!!
                if (data.ktp_image_url > 0) {
                    FaceDetectModule.start(act, {

                    }, {
                        FaceDetectModule
                            .toFaceDetectLoadingAct(
                                FaceDetectType.ChangeBank
                            )
                    }, FaceDetectType.ChangeBank)
                } else {
                    LoginModule.toVerifyPhoneAct(
                        ShareConstant.getLoginPhone(), VerifyPhoneType.ChangeBank.ordinal
                    )
                }
            }
        }
    }

    /**
     * Stores the KTP number for the face flow and clears the bank-change type and tokens before
     * starting face detection for the mobile update. The first lambda passed to start does
     * nothing.
     */
    fun updateMobileNumber(act: FragmentActivity, ktp: String) {
        FaceDetectModule.mKtpNumberForUpdateMobile = ktp
        mChangeBankType = ""
        FaceDetectModule.faceTokenForSubmit = ""
        LoginModule.codeSignature = ""
        FaceDetectModule.start(act, {

        }, {
            FaceDetectModule.toFaceDetectLoadingAct(FaceDetectType.UpdateMobile)
        }, FaceDetectType.UpdateMobile)
    }

    /**
     * Set by checkAdditionalInfo. Listeners are notified through "update_additional_red_point"
     * each time it changes.
     */
    var mShowAdditionalRedPoint = false

    fun checkAdditionalInfo() {
        if (LoginModule.isLogin()) {
            scope.launch {
                val result = RequestUtil.getInstance().post("new/users/checkAdditionalInfo")
                if (result.isSuccess()) {
                    // The red point is shown whenever the returned data does not read as true,
                    // meaning the additional info is still missing. A failed request leaves the
                    // flag as it was and sends no notification.
                    mShowAdditionalRedPoint = !(result.data.toBoolean())
                    NotificationUtil.getInstance().call("update_additional_red_point")
                }
            }
        } else {
            mShowAdditionalRedPoint = false
            NotificationUtil.getInstance().call("update_additional_red_point")
        }
    }
}
