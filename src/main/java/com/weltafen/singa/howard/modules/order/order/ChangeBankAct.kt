/*
 * Lets a logged-in user replace their bank account. The user picks a bank in a dialog and enters
 * the account number twice, and the form is checked before it is sent. `initView` wires the bank
 * picker and the submit button, then calls `loadData`. `loadData` stores the current bank card
 * info in `mUserBankCardInfo`, which both the picker and `submitData` read. `okAction` checks the
 * fields and only then calls `submitData`. `submitData` posts the new card together with a face
 * token or a code signature, and on success either opens the review page or broadcasts
 * `change_bank_success` and closes.
 */
package com.weltafen.singa.howard.modules.order.order

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.http.ApiSubscriObs
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel
import com.weltafen.singa.databinding.ActChangeBankBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.toMyLong
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.KeyboardUtils
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.SelectBankDialog
import com.weltafen.singa.howard.modules.beans.UserBankCardInfo
import com.weltafen.singa.howard.modules.common.FaceDetectModule
import com.weltafen.singa.howard.modules.loan.LoanModule
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.userinfo.BankInfoRequestBean
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeBankAct : BaseActivity<ActChangeBankBinding>() {
    override fun getLayoutRes(): Int = R.layout.act_change_bank

    /**
     * Id of the chosen bank as a string; empty means no bank has been picked, and `okAction` also
     * treats "-1" as no bank.
     */
    var mBankId = ""

    override fun initView() {
        // 选择银行
        dataBinding.inputViewName.callback = {
            SelectBankDialog().apply {
                // The dialog calls this back with the chosen bank, so its id is kept for
                // submission and its name is shown in the field.
                callback = { bankData ->
                    mBankId = bankData.id.toString()
                    dataBinding.inputViewName.setText(bankData.name)
                }
                // The value passed on is the selected bank id, not a name, or empty before any
                // pick.
                val bankName = if (mBankId.isNotEmpty()) {
                    mBankId
                } else ""
                // The dialog opens only after `loadData` has filled the info and an entry keyed
                // `ref_bank_id` has data; otherwise the tap does nothing.
                mUserBankCardInfo?.let {
                    it.user_bank_card_info.find { i ->
                        i.key == "ref_bank_id"
                    }?.data?.let { data ->
                        showForChangeBank(
                            data, bankName, supportFragmentManager
                        )
                    }
                }
            }
        }
        // 提交
        dataBinding.btnOk.click {
            okAction()
        }
        loadData()

        //关闭人脸识别失败页
        NotificationUtil.getInstance().call("close_face_detect_fail_page")
    }

    /**
     * Set by `loadData`; the picker reads its `ref_bank_id` entry and `submitData` reads its `id`
     * entry.
     */
    private var mUserBankCardInfo: UserBankCardInfo? = null
    fun loadData() {
        showLoading()
        if (LoginModule.isLogin()) {
            // The request runs only for a logged-in user, inside `lifecycleScope`, so it is
            // cancelled when the activity is destroyed.
            lifecycleScope.launch {
                val map = hashMapOf<String, Any>()
                map["type"] = "user_bank_card_info"
                val r = RequestUtil.getInstance()
                    .get("new/users/getPersonalInfo", map)
                // Loading is hidden whatever the result; on failure the stored info stays null.
                hideLoading()
                if (r.isSuccess()) {

                    mUserBankCardInfo =
                        GsonUtil.toData(r.data, UserBankCardInfo::class.java)!!
                    updateView()

                }
            }

        }
    }

    private fun okAction() {
        KeyboardUtils.hideSoftInput(this)

        val bankAct = dataBinding.inputViewBankNum.getText()!!
        val bankAct2 = dataBinding.inputViewBankNum2.getText()!!
        // Every field is checked before returning, so each invalid one shows its error at once;
        // the list keeps them in form order.
        val errorYs = mutableListOf<View>()
        if (mBankId.isEmpty() || mBankId=="-1") {
            errorYs.add(dataBinding.inputViewName)
            dataBinding.inputViewName.setError(
                getString(R.string.C127)
            )
        }
        // Spaces are stripped before the checks, so "1234 5678" counts as 8 characters; more than
        // 20 after stripping is rejected.
        val trimAct = bankAct.replace(" ", "")
        if (trimAct.isEmpty()) {
            errorYs.add(dataBinding.inputViewBankNum)
            dataBinding.inputViewBankNum.setError(
                getString(R.string.C129)
            )
        } else if (trimAct.length > 20) {
            errorYs.add(dataBinding.inputViewBankNum)
            dataBinding.inputViewBankNum.setError(
                getString(R.string.C130)
            )
        }
        // The confirmation is compared with the first entry after spaces are stripped from both.
        val trimAct2 = bankAct2.replace(" ", "")
        if (trimAct2.isEmpty()) {
            errorYs.add(dataBinding.inputViewBankNum2)
            dataBinding.inputViewBankNum2.setError(
                getString(R.string.C131)
            )
        } else if (trimAct2 != trimAct) {
            errorYs.add(dataBinding.inputViewBankNum2)
            dataBinding.inputViewBankNum2.setError(
                getString(R.string.C132)
            )
        }
        if (errorYs.isNotEmpty()) {
            val top = errorYs[0]
            // The scroll to the first invalid field waits for a post plus 100 ms; `top.top` is
            // that view's offset inside its parent.
            dataBinding.scrollView.post {
                dataBinding.scrollView.postDelayed({
                    dataBinding.scrollView.smoothScrollTo(0, top.top)
                }, 100)
            }
            return
        }
        // `submitData` hides this loading on an early exit or on failure.
        showLoading()
        submitData()
    }

    fun submitData() {
        // A face token or a code signature is required; with neither, nothing is sent and nothing
        // is shown.
        if (FaceDetectModule.faceTokenForSubmit.isEmpty() && LoginModule.codeSignature.isEmpty()) {
            hideLoading()
            return
        }
        val bankAct = dataBinding.inputViewBankNum.getText()!!
        val bankName = dataBinding.inputViewName.getText()!!


        val trimAct = bankAct.replace(" ", "")
        val bean = BankInfoRequestBean()
        // The record id comes from the entry keyed `id`; if the info never loaded, the bean keeps
        // its default id.
        mUserBankCardInfo?.let {
            bean.id = it.user_bank_card_info.find { i ->
                i.key == "id"
            }!!.value ?: ""
        }
        bean.ref_bank_id = mBankId
        // Both number fields get the same stripped number.
        bean.pre_account_number = trimAct
        bean.account_number = trimAct

        val map2 = hashMapOf<String, Any>()
        val listData = arrayListOf<BankInfoRequestBean>()
        listData.add(bean)
        // The one-item list is sent as a JSON string under `data`, with backslashes removed.
        val personalInfoJson =
            GsonUtil.toJsonString(listData).replace("\\", "")
        map2["data"] = personalInfoJson
        map2["type"] = "user_bank_card_info"
        if (UserInfoModule.mChangeBankType.isNotEmpty()) {
            map2["scenario"] = UserInfoModule.mChangeBankType
        }
        // The face token takes priority; the signature is sent only when no token is held.
        if (FaceDetectModule.faceTokenForSubmit.isNotEmpty()) {
            map2["face_upload_token"] = FaceDetectModule.faceTokenForSubmit
        } else {
            map2["signature"] = LoginModule.codeSignature
        }
        val verifyCameraModel =
            VerifyCameraModel()
        verifyCameraModel
            .updatePersonalInfo(map2, object : ApiSubscriObs<Any?>() {
                override fun onSuccess(result: Any?) {
                    //need_review >=1的时候需要返回人工审核页面
                    if (((result as? Map<*,*>)?.get("need_review")).toMyLong()  >= 1) {
                        LoanModule.toChangeBankReview()
                    } else {
                        // Listeners get the bank name shown in the field and the stripped account
                        // number.
                        NotificationUtil.getInstance().call(
                            "change_bank_success",
                            mapOf(
                                "bankName" to bankName,
                                "bankNumber" to trimAct
                            )
                        )

                        val msg = getString(R.string.OH42)
                        ToastUtil.showSuccess(msg)
                        // Loading is left on here; the activity closes 200 ms after the success
                        // toast.
                        this@ChangeBankAct.lifecycleScope.launch {
                            delay(200)
                            finish()
                        }
                    }
                }

                override fun onFailure(msg: String, errorCode: Int) {
                    // The form stays open, so the user can correct it and submit again.
                    hideLoading()
                    ToastUtil.showError(msg)
                }

                override fun onFinish() {
                }

                override fun onInit() {}
            })
    }
}
