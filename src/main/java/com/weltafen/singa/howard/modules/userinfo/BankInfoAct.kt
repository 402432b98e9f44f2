/*
 * Bank card step of the user info flow. The form is filled from a saved JSON draft when one
 * exists, otherwise from values held by UserInfoModule. A picker dialog sets the bank id, and the
 * typed card number is entered twice. On next, the form is written as a draft under the
 * getEditBankInfo key, read back, and checked. If it passes, it is read again and sent through
 * updatePersonalInfo. saveDraft, getDraft and submitData all share that one stored key, so the
 * save must come before the reads.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.graphics.Color
import android.view.View
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.http.ApiSubscriObs
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel
import com.weltafen.singa.databinding.ActBankinfoBinding
import com.weltafen.singa.howard.common.define.ShareContentDefine
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setMarginBottom
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.KeyboardUtils
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.SelectBankDialog
import java.util.HashMap

class BankInfoAct : EditInfoAct<ActBankinfoBinding>() {

    /**
     * Id of the chosen bank as a string; empty means none chosen. The draft stores this id, not
     * the name shown in the field.
     */
    private var mBankId = ""

    override fun getLayoutRes(): Int {
        return R.layout.act_bankinfo
    }

    override fun initView() {
        dataBinding.myTopBar.backCallback = {
            onBackPressed()
        }
        dataBinding.layoutTips.setBgCorner(12, Color.parseColor("#E6F8ED"))
        dataBinding.progressView.setProgress(UserInfoModule.getProgress())
        dataBinding.alertGiftView.setTitle(getString(R.string.C125))

        // Keeps the button bar above the soft keyboard by using the keyboard height as its bottom
        // margin. When the height drops to zero or below, focus moves to the content layout.
        KeyboardUtils.registerSoftInputChangedListener(this){height->
            dataBinding.layoutBtn.setMarginBottom(height)
            if(height <= 0){
                dataBinding.layoutContent.requestFocus()
            }
        }
        // The bank field opens the picker with the current id; the picked bank's id goes to
        // mBankId and its name to the field.
        dataBinding.inputViewName.callback = {
            val dialog = SelectBankDialog()
            dialog.callback = {
                this.mBankId = it.id.toString()
                dataBinding.inputViewName.setText(it.name)
            }
            dialog.show(if(mBankId.isNotEmpty()) mBankId else "", supportFragmentManager)
        }
        dataBinding.nextBtn.click {
            nextAction()
        }
    }

    override fun updateView() {
        // A stored draft takes precedence. Without one, the fields are seeded from the module's
        // saved bank info, and missing values become empty strings.
        var draft = getDraft()
        if(draft == null){
            draft = BankInfoRequestBean()
            draft.ref_bank_id = UserInfoModule.getValue("ref_bank_id", InfoType.BankInfo) ?: ""
            draft.account_number = UserInfoModule.getValue("account_number", InfoType.BankInfo) ?: ""
            draft.pre_account_number = UserInfoModule.getValue("account_number", InfoType.BankInfo) ?: ""
        }
        // Syncing mBankId here means saving without picking again keeps the same bank; the shown
        // name is looked up from the id.
        this.mBankId = draft.ref_bank_id
        dataBinding.inputViewName.setText(UserInfoModule.getDataName(InfoType.BankInfo, "ref_bank_id", draft.ref_bank_id))
        dataBinding.inputViewBankNum.setText(draft.account_number)

    }

    /**
     * Overwrites the draft with the module's record id, the current bank id, and the typed number
     * in both account fields; the confirmation field is not stored.
     */
    override fun saveDraft() {
        val data = BankInfoRequestBean().apply {
            this.id = UserInfoModule.getValue("id", InfoType.BankInfo) ?: ""
            this.ref_bank_id = mBankId
            this.account_number = dataBinding.inputViewBankNum.getText()
            this.pre_account_number = dataBinding.inputViewBankNum.getText()
        }
        ShareContentUtil.set(ShareContentDefine.getEditBankInfo(), GsonUtil.toJsonString(data))
    }

    private fun getDraft(): BankInfoRequestBean? {
        // A missing key is read as an empty string; the result is nullable and callers must handle
        // null.
        val json = ShareContentUtil.get(ShareContentDefine.getEditBankInfo(), "" )
        return GsonUtil.toData(json, BankInfoRequestBean::class.java)
    }

    private fun nextAction() {
        KeyboardUtils.hideSoftInput(this)
        // Saving first and then reading back means the checks run on exactly what submitData will
        // later load.
        saveDraft()
        val data = getDraft()
        val errorYs = mutableListOf<View>()

        // When the draft reads back as null, no check runs, errorYs stays empty, and the submit
        // branch is taken.
        if(data != null){
            // An empty id or "-1" counts as no bank chosen.
            if(data.ref_bank_id.isEmpty() || data.ref_bank_id == "-1"){
                errorYs.add(dataBinding.inputViewName)
                dataBinding.inputViewName.setError(getString(R.string.C127))
            }
            // Spaces are removed before the checks, so "1234 5678" counts as 8 characters;
            // anything over 20 after stripping is rejected.
            val bankNum = data.account_number.replace(" ", "")
            if(bankNum.isEmpty()){
                errorYs.add(dataBinding.inputViewBankNum)
                dataBinding.inputViewBankNum.setError(getString(R.string.C129))
            }else if(bankNum.length > 20){
                errorYs.add(dataBinding.inputViewBankNum)
                dataBinding.inputViewBankNum.setError(getString(R.string.C130))
            }
            // The confirmation is read straight from its view, stripped of spaces, and compared
            // with the stripped card number.
            if(dataBinding.inputViewBankNum2.getText().isEmpty()){
                errorYs.add(dataBinding.inputViewBankNum2)
                dataBinding.inputViewBankNum2.setError(getString(R.string.C131))
            }else if(dataBinding.inputViewBankNum2.getText().replace(" ", "") != bankNum){
                errorYs.add(dataBinding.inputViewBankNum2)
                dataBinding.inputViewBankNum2.setError(getString(R.string.C132))
            }
        }
        // errorYs keeps check order (bank, number, confirmation), so the scroll targets the first
        // flagged field; the scroll runs after a posted task plus 100 ms, and only then is its top
        // read.
        if(errorYs.isNotEmpty()){
            val act = this
            dataBinding.scrollView.post {
                dataBinding.scrollView.postDelayed({
                    act.dataBinding.scrollView.smoothScrollTo(0, errorYs.first().top)
                }, 100L)
            }
        }else{
            // Loading is hidden again only on failure; the success path finishes the activity
            // instead.
            showLoading()
            submitData()
        }
    }

    /**
     * 提交数据
     */
    fun submitData(){
        // Any exception here, including a null draft reaching the non-null assertion, is caught
        // and dropped without a message.
        try {
            val json = ShareContentUtil.get(ShareContentDefine.getEditBankInfo(), "" )
            val data = GsonUtil.toData(json, BankInfoRequestBean::class.java)!!
            data.account_number = data.account_number.replace(" ", "")
            // Both account fields are sent as the same space-free number.
            data.pre_account_number = data.account_number.replace(" ", "")
            val param = HashMap<String, Any>()
            val data_list = mutableListOf(data)
            // The body is a one-item list turned to JSON with every backslash removed, sent as
            // "data" along with the type "user_bank_card_info".
            val jsonData = GsonUtil.toJsonString(data_list).replace("\\", "")
            param["data"] = jsonData
            param["type"] = "user_bank_card_info"
            VerifyCameraModel().updatePersonalInfo(param,object :ApiSubscriObs<Any>(){
                // Success sets the module's bank value to 100, runs submitSuccess, moves the flow
                // on with jumpAction, then closes this screen.
                override fun onSuccess(t: Any?) {
                    UserInfoModule.bank = 100
                    submitSuccess()
                    UserInfoModule.jumpAction()
                    finish()
                }
                // On failure the draft stays stored, so the form keeps its input while the server
                // message is shown.
                override fun onFailure(msg: String, code: Int) {
                    hideLoading()
                    ToastUtil.showError(msg)
                }
                override fun onFinish() {}
                override fun onInit() {}
            })
        }catch (_: Exception){

        }
    }

}
