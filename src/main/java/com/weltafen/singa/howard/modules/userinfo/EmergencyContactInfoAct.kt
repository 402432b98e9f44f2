/*
 * Lets the user edit up to four emergency contacts and send them as one update. updateView shows
 * one block per contact found in UserInfoModule's user info, at four key/value items per contact.
 * Each block is filled from a locally saved draft if one exists, otherwise from those items. Name
 * and number come from the system contact picker, and the relationship comes from a single-option
 * picker. saveDraft writes each block to shared storage under a key ending in its index;
 * nextAction validates those drafts and submitData sends them, after which the drafts are cleared.
 * contactCount, set in updateView, bounds every loop that reads or writes contact data.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.http.ApiSubscriObs
import com.weltafen.singa.buildnew.http.ApiSubscriber
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel
import com.weltafen.singa.databinding.ActEmergencyContactInfoBinding
import com.weltafen.singa.howard.common.define.ShareContentDefine
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setMarginBottom
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.KeyboardUtils
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.common.views.input.MyInputView
import com.weltafen.singa.howard.modules.login.LoginModule
import com.zennorix.base.utils.UIStringUtil
import com.hjq.toast.ToastUtils

class EmergencyContactInfoAct : EditInfoAct<ActEmergencyContactInfoBinding>() {

    /**
     * The four contact blocks in screen order; a block's index is also its contact-picker request
     * code and the suffix of its draft key.
     */
    lateinit var layoutItems: List<EmergencyContactView>
    /**
     * Starts at 1 and is replaced by updateView with items / 4, so it becomes 0 when there is no
     * contact info.
     */
    var contactCount = 1

    override fun getLayoutRes(): Int = R.layout.act_emergency_contact_info

    override fun initView() {
        dataBinding.myTopBar.backCallback = { onBackPressed() }
        dataBinding.progressView.setProgress(UserInfoModule.getProgress())
        dataBinding.alertGiftView.setTitle(getString(R.string.C111))
        dataBinding.layoutTips.setBgCorner(12, Color.parseColor("#E6F8ED"))

        // With contactCount 0 the button does nothing, since there is nothing to validate or send.
        dataBinding.nextBtn.click {
            if (contactCount > 0) {
                nextAction()
            }
        }
        KeyboardUtils.registerSoftInputChangedListener(
            this,
            object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    // Raising the button bar by the keyboard height keeps it above the soft
                    // keyboard; a height of 0 or less means the keyboard closed, so focus moves to
                    // the content container.
                    dataBinding.layoutBtn.setMarginBottom(height)
                    if (height <= 0) {
                        dataBinding.layoutContent.requestFocus()
                    }
                }
            })

        layoutItems =
            listOf(dataBinding.layout1, dataBinding.layout2, dataBinding.layout3, dataBinding.layout4)
        // The index captured here routes later picker results back to the same block.
        layoutItems.forEachIndexed { index, view ->
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val inputViewName = view.findViewById<MyInputView>(R.id.inputViewName)
            val inputViewNumber = view.findViewById<MyInputView>(R.id.inputViewNumber)

            // The keyboard is hidden before the picker opens; getItemData returns the relationship
            // options plus a second value passed to the picker, and nothing opens when there are
            // no options.
            view.dataBinding.inputViewRelationship.callback = {
                KeyboardUtils.hideSoftInput(this)
                val data = UserInfoModule.getItemData(
                    InfoType.ContactsInfo,
                    "ref_relationship_id",
                    view.ref_relationship_id
                )
                if (data.first.map { it.name }.isNotEmpty()) {
                    UserInfoModule.showSingleOptionPicker(this, data.first.map { it.name }, data.second) {
                        // The picker callback gives the chosen position, whose id is stored on the
                        // block as a string for saveDraft to read.
                        view.ref_relationship_id = data.first[it].id.toString()
                        view.dataBinding.inputViewRelationship.setText(data.first[it].name.toString())
                        view.dataBinding.inputViewRelationship.setError(null)
                    }
                }
            }

            // Both inputs open the contact picker with the block index as request code, so
            // onActivityResult knows which block to fill.
            inputViewName.callback = { getContactInfo(index) }
            inputViewNumber.callback = { getContactInfo(index) }

            // Titles count from 1, so index 0 shows "nomor 1".
            tvTitle.text = "Kontak darurat nomor ${index + 1}"
        }
    }

    override fun updateView() {
        try {
            val data = UserInfoModule.editUserInfoBean
            val userInfo = data?.user_info
            val list = userInfo?.contactsInfo
            // Each contact is stored as four consecutive items
            contactCount = if (list.isNullOrEmpty()) 0 else list.size / 4
            // With 12 items, blocks 1 to 3 are visible and block 4 is gone.
            layoutItems.forEachIndexed { index, view ->
                if (index < contactCount) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
            for (i in 0 until contactCount) {
                // A saved draft wins over the stored items, so unsent edits come back when the
                // screen reopens.
                val saveInfo = getEmergencyContactInfo(i)
                if (saveInfo == null) {
                    // Contact i occupies items 4i to 4i+3, so contact 1 is items 4 to 7; fields
                    // are matched by key inside that slice, so their order there doesn't matter,
                    // and a missing key leaves the field empty.
                    val sub = list!!.subList(i * 4, i * 4 + 4)
                    val bean = ContactInfoRequestBean()
                    bean.id = sub.find { it.key == "id" }?.value ?: ""
                    bean.name = sub.find { it.key == "name" }?.value ?: ""
                    bean.phone_number = sub.find { it.key == "phone_number" }?.value ?: ""
                    bean.ref_relationship_id =
                        sub.find { it.key == "ref_relationship_id" }?.value ?: ""
                    layoutItems[i].id = bean.id
                    layoutItems[i].dataBinding.inputViewNumber.setText(bean.phone_number)
                    layoutItems[i].dataBinding.inputViewName.setText(bean.name)
                    layoutItems[i].ref_relationship_id = bean.ref_relationship_id
                    // The stored relationship id is shown through its display name from
                    // getDataName, while the id itself stays on the block.
                    layoutItems[i].dataBinding.inputViewRelationship.setText(
                        UserInfoModule.getDataName(
                            InfoType.ContactsInfo,
                            "ref_relationship_id",
                            bean.ref_relationship_id
                        )
                    )
                } else {
                    layoutItems[i].id = saveInfo.id
                    layoutItems[i].dataBinding.inputViewNumber.setText(saveInfo.phone_number)
                    layoutItems[i].dataBinding.inputViewName.setText(saveInfo.name)
                    layoutItems[i].ref_relationship_id = saveInfo.ref_relationship_id
                    layoutItems[i].dataBinding.inputViewRelationship.setText(
                        UserInfoModule.getDataName(
                            InfoType.ContactsInfo,
                            "ref_relationship_id",
                            saveInfo.ref_relationship_id
                        )
                    )
                }
            }
            // Any exception above is swallowed, leaving later blocks unfilled and skipping this
            // check.
            checkContactSelect()
        } catch (e: Exception) {
        }
    }

    // A result of 1 from the server switches the contact inputs via changeEditView
    private fun checkContactSelect() {
        // Loading is hidden in the failure, finish and success callbacks, so it ends hidden
        // whichever of them runs.
        showLoading()
        val bodyMap = LinkedHashMap<String, String>()
        bodyMap["phone_model"] = Build.MODEL
        VerifyCameraModel().checkContactSelect(bodyMap, object : ApiSubscriObs<Any?>() {
            override fun onInit() {
            }

            override fun onFailure(msg: String, code: Int) {
                hideLoading()
            }

            override fun onFinish() {
                hideLoading()
            }

            override fun onSuccess(t: Any?) {
                hideLoading()
                // A non-numeric or null result counts as 0.0; 1.0 triggers changeEditView, and so
                // does 1.7, which truncates to 1.
                val value = t as? Double ?: 0.0
                if (value.toInt() == 1) {
                    changeEditView()
                }
            }
        })
    }

    /**
     * Sends the device model after a failed contact pick; every callback ignores the outcome.
     */
    private fun contactDataException() {
        val bodyMap = LinkedHashMap<String, String>()
        bodyMap["deviceName"] = Build.MODEL
        VerifyCameraModel().contactDataException(bodyMap, object : ApiSubscriber<Any?>() {
            override fun onInit() {
            }

            override fun onFailure(msg: String, code: Int) {
            }

            override fun onFinish() {
            }

            override fun onSuccess(t: Any?) {
            }

        })
    }

    /**
     * Each name and number is read before changeButton(false) and written back after it, so the
     * entered values stay in the inputs across the switch.
     */
    fun changeEditView() {
        for (i in 0 until contactCount) {
            val phone = layoutItems[i].dataBinding.inputViewNumber.getText()
            val name = layoutItems[i].dataBinding.inputViewName.getText()
            layoutItems[i].dataBinding.inputViewNumber.changeButton(false)
            layoutItems[i].dataBinding.inputViewNumber.setText(phone)
            layoutItems[i].dataBinding.inputViewName.changeButton(false)
            layoutItems[i].dataBinding.inputViewName.setText(name)
        }
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * The pick is limited to phone entries; when no app can handle the intent, resolveActivity
     * returns null and the tap does nothing.
     */
    private fun getContactInfo(reqCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.run {
            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            if (resolveActivity(packageManager) != null) {
                startActivityForResult(this, reqCode)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or null data leaves the block unchanged.
        if (resultCode != Activity.RESULT_OK) return
        data ?: return
        try {
            // A result without a URI throws here and falls into the catch, which switches the
            // inputs and reports the failure.
            val uri = data.data!!
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            )
            // Only number and display name are queried; cursor.use closes the cursor even on the
            // early return below.
            val cursor = contentResolver.query(uri, projection, null, null, null)
            cursor.use {
            // A null or empty cursor gets the same handling as an exception.
            if (cursor != null && cursor.moveToFirst()) {
                val displayNameIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val numberIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                val contactName = cursor.getString(displayNameIndex)
                // The number is normalized before it is compared with the login phone, and picking
                // your own number only shows a toast and fills nothing.
                val contactNumber = UIStringUtil.removeAndGetNumber(cursor.getString(numberIndex))
                if (contactNumber == ShareConstant.getLoginPhone()) {
                    ToastUtils.show("Anda tidak bisa mendaftarkan nomor sama dengan nomor yang anda gunakan saat ini")
                    return
                }
                // requestCode is the block index passed by getContactInfo, so it indexes
                // layoutItems directly; old errors are cleared before the new values are set.
                val inputViewName =
                    layoutItems[requestCode].findViewById<MyInputView>(R.id.inputViewName)
                val inputViewNumber =
                    layoutItems[requestCode].findViewById<MyInputView>(R.id.inputViewNumber)
                layoutItems[requestCode].dataBinding.inputViewName.setError(null)
                layoutItems[requestCode].dataBinding.inputViewNumber.setError(null)
                inputViewName.setText(contactName)
                inputViewNumber.setText(contactNumber)
            } else {
                changeEditView()
                contactDataException()
            }
            }
        } catch (e: Exception) {
            //出现异常
            changeEditView()
            contactDataException()
        }
    }

    /**
     * The key is the contact info key plus the index, so index 2 appends "2"; a null result is
     * treated by callers as no draft.
     */
    fun getEmergencyContactInfo(index: Int): ContactInfoRequestBean? {
        val json = ShareContentUtil.get(ShareContentDefine.getContactInfo() + index, "")
        return GsonUtil.toData(json, ContactInfoRequestBean::class.java)
    }

    /**
     * Writes one draft per shown contact from the current inputs, overwriting older drafts; blocks
     * past contactCount are left alone, and an exception stops the loop silently.
     */
    override fun saveDraft() {
        try {
            for (i in 0 until contactCount) {
                val view = layoutItems[i]
                val contactInfoRequestBean = ContactInfoRequestBean()
                contactInfoRequestBean.id = view.id
                contactInfoRequestBean.ref_relationship_id = view.ref_relationship_id
                contactInfoRequestBean.name = view.dataBinding.inputViewName.getText()
                contactInfoRequestBean.phone_number = view.dataBinding.inputViewNumber.getText()
                ShareContentUtil.set(
                    ShareContentDefine.getContactInfo() + i,
                    GsonUtil.toJsonString(contactInfoRequestBean)
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun nextAction() {
        // Validation reads the drafts rather than the views, so the drafts are first brought up to
        // date with the inputs.
        saveDraft()
        val errorViews = arrayListOf<View>()
        val phones = arrayListOf<String>()
        val names = arrayListOf<String>()
        for (i in 0 until contactCount) {
            val view = layoutItems[i]
            val contacts = getEmergencyContactInfo(i)
            contacts?.let {
                // Both an empty id and "-1" count as no relationship chosen.
                if (it.ref_relationship_id.isEmpty() || it.ref_relationship_id == "-1") {
                    errorViews.add(view.dataBinding.inputViewRelationship)
                    view.dataBinding.inputViewRelationship.setError(getString(R.string.C114))
                }
                // Only non-empty names and only numbers that pass every check are collected, so
                // the duplicate check compares valid values only.
                if (it.name.isEmpty()) {
                    errorViews.add(view.dataBinding.inputViewName)
                    view.dataBinding.inputViewName.setError(getString(R.string.C117))
                } else {
                    names.add(it.name)
                }
                if (it.phone_number.isEmpty()) {
                    errorViews.add(view.dataBinding.inputViewNumber)
                    view.dataBinding.inputViewNumber.setError(getString(R.string.C118))
                } else if (!UIStringUtil.isValidMobileNumber(it.phone_number)) {
                    errorViews.add(view.dataBinding.inputViewNumber)
                    view.dataBinding.inputViewNumber.setError(getString(R.string.C119))
                } else if (it.phone_number == LoginModule.getUserPhone()) {
                    errorViews.add(view.dataBinding.inputViewNumber)
                    view.dataBinding.inputViewNumber.setError("Kontak darurat tidak dapat diri Anda sendiri. Mohon pilih kontak berbeda")
                }else {
                    phones.add(it.phone_number)
                }
            }
        }
        // Posting defers the scroll to a later pass of the main thread, after the error texts set
        // above; the scroll goes to the first error in block order.
        if (errorViews.isNotEmpty()) {
            dataBinding.scrollView.post {
                dataBinding.scrollView.smoothScrollTo(
                    0,
                    errorViews.first().top
                )
            }
            return
        }
        // Checked only when every field is valid; two contacts with the same name or the same
        // number block submission with a toast.
        if (AppUtil.hasDuplicateData(names) || AppUtil.hasDuplicateData(phones)) {
            val duplicateInfo = getString(R.string.C123)
            ToastUtil.showError(duplicateInfo)
            return
        }
        KeyboardUtils.hideSoftInput(this)
        saveDraft()
        showLoading()
        submitData()
    }

    /**
     * Builds the request from the drafts; contacts!! throws if a draft for a shown index can't be
     * read back.
     */
    fun submitData() {
        val bean = HashMap<String, String?>()
        val array = arrayListOf<HashMap<String, String?>>()
        for (index in 0 until contactCount) {
            val contacts = getEmergencyContactInfo(index)
            contacts!!.let {
                val map = HashMap<String, String?>()
                // Contacts without an id are sent without the "id" key.
                if (it.id.isNotEmpty()) {
                    map["id"] = it.id
                }
                map["name"] = it.name
                map["phone_number"] = it.phone_number
                map["ref_relationship_id"] = it.ref_relationship_id
                array.add(map)
            }
        }
        // The serialized array is sent as is, keeping escapes inside values.
        val data = GsonUtil.toJsonString(array)
        // The body has two entries: "data", which holds the JSON array, and "type"; one new
        // contact gives a one-element array with name, phone_number and ref_relationship_id.
        bean["data"] = data
        bean["type"] = "user_contacts_info"
        VerifyCameraModel().updatePersonalInfo(bean, object : ApiSubscriObs<Any?>() {
            override fun onInit() {
            }

            override fun onFailure(msg: String, code: Int) {
                // On failure the drafts are kept, so the user can retry from the same values.
                hideLoading()
                ToastUtil.showError(msg)
            }

            override fun onFinish() {
            }

            override fun onSuccess(t: Any?) {
                for (i in 0 until contactCount) {
                    // Each sent contact's draft is overwritten with an empty string; then
                    // UserInfoModule.contacts is set to 100, the next step is triggered and this
                    // screen closes.
                    ShareContentUtil.set(ShareContentDefine.getContactInfo() + i, "")
                }
                UserInfoModule.contacts = 100
                submitSuccess()
                UserInfoModule.jumpAction()
                finish()
            }
        })
    }

}
