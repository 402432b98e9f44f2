/*
 * Runs a withdrawal screen. It reads the withdrawable balance from WithDrawModule and fetches the
 * user's bank card and basic info on every resume. It then fills either a saved-bank layout or a
 * form where the user enters a name, a bank and an account number. The amount must fall between
 * 100,000 and the smaller of the balance and 5,000,000. The next button validates the input and
 * shows a confirmation dialog with the amount less 3,000; confirming posts the withdrawal and
 * closes the screen on success. The intent flag mHasBank decides which views, checks and submitted
 * fields are used throughout.
 */
package com.weltafen.singa.howard.modules.withdraw

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActWithDrawBinding
import com.weltafen.singa.databinding.ViewWithdrawConfirmDialogBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setMarginBottom
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.KeyboardUtils
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.common.views.input.MyInputView
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.dialogs.SelectBankDialog
import com.weltafen.singa.howard.modules.beans.QueryUserInfo
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.userinfo.InfoType
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.zennorix.base.utils.UIViewUtil
import kotlinx.coroutines.launch

class WithDrawAct: BaseActivity<ActWithDrawBinding>(){

    /**
     * Balance read from WithDrawModule in initView, before it is capped into
     * mMaxCanWithdrawAmount.
     */
    private var mCanWithdrawAmount: Long = 0
    private var mHasBank = false
    private var mQueryUserInfo: QueryUserInfo?=null
    /**
     * Set to false after the first time the keyboard is reported hidden, so that first report
     * never shows an amount error.
     */
    private var mFirstInto = true
    /**
     * 选择了的银行id
     */
    var mBankId = ""

    private var mUserName = ""

    override fun getLayoutRes(): Int {
        return R.layout.act_with_draw
    }

    /**
     * Upper bound for the amount check and the value the amount field is pre-filled with on each
     * refresh.
     */
    private var mMaxCanWithdrawAmount: Long = 0

    override fun initView() = with(dataBinding) {
        mCanWithdrawAmount = WithDrawModule.mWithDrawAmount
        // Read once here, so the screen keeps one layout for its whole life even though data
        // reloads on each resume.
        mHasBank = intent.getBooleanExtra("key_has_bank", false)
        if (mHasBank) {
            tvTopTip.text = if (mHasBank) getString(R.string.MGM62) else getString(R.string.MGM68)
        }
        // Moves the button row up by the keyboard height. When the keyboard closes, focus goes to
        // the content and the amount is checked, so an invalid value gets its error without
        // pressing next.
        KeyboardUtils.registerSoftInputChangedListener(this@WithDrawAct)
        { height ->
            layoutBtn.setMarginBottom(height)
            if(height <= 0){
                layoutContent.requestFocus()
                if (!mFirstInto){
                    verifyAmount()
                }
                mFirstInto = false
            }
        }

        tvBankInfoEdit.click {
            // Stores the change type in UserInfoModule before opening the old-bank-number screen;
            // coming back triggers onResume and a fresh load.
            UserInfoModule.mChangeBankType = "wdls_mod_bank"
            OrderModule.toInputOldBankNumberAct()
        }

        //单笔提现金额最高不能高于500万
        mMaxCanWithdrawAmount = 5000000L.coerceAtMost(mCanWithdrawAmount)

        layoutBankInfo.setBgCorner(12, Color.WHITE)
        layoutWithdrawalAmount1.setBgCorner(12, Color.WHITE)

        layoutTips.setBgCorner(12, Color.parseColor("#E6F8ED"))
        tvTip1.setSpannableString(getString(R.string.MGM65_1), "3 sampai 5 hari",
            ColorUtil.getColor(R.color.shade1), R.style.Subtitle, false, null)
        tvTip2.setSpannableString(getString(R.string.MGM65_2), "Biaya servis Rp 3.000",
            ColorUtil.getColor(R.color.shade1), R.style.Subtitle, false, null)
        tvTip3.setSpannableString(getString(R.string.MGM65_3), "dua kali",
            ColorUtil.getColor(R.color.shade1), R.style.Subtitle, false, null)

        nextBtn.click {
            nextAction()
        }
    }

    fun loadData() {
        showLoading()
        if (LoginModule.isLogin()) {
            lifecycleScope.launch {
                val form1 = hashMapOf<String, String>()
                form1["type"] = "user_bank_card_info"
                val form2 = hashMapOf<String, String>()
                form2["type"] = "user_basic_info"
                // The two calls run one after the other in the same coroutine, and loading is
                // hidden only after both return.
                val result1 = RequestUtil.getInstance().get("new/users/getPersonalInfo", form1)
                val result2 = RequestUtil.getInstance().get("new/users/getPersonalInfo", form2)
                hideLoading()

                // The view updates only when both calls succeed, so a failure of either leaves the
                // previous state and the loading view in place.
                if (result1.isSuccess() && result2.isSuccess()) {
                    mQueryUserInfo =
                        GsonUtil.toData(result1.data, QueryUserInfo::class.java)

                    // Only the name field is taken from the basic info; it pre-fills the name
                    // input when no bank is saved.
                    GsonUtil.toData(result2.data, QueryUserInfo::class.java)?.let {
                        mUserName = it.getValue("name")
                    }
                    updateView()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun updateView() {
        super.updateView()
        // Nothing is shown until the bank info has parsed at least once.
        mQueryUserInfo?.let {
            dataBinding.vLoadingView.visibility = View.GONE
            if (mHasBank) {
                dataBinding.layoutBankView.visibility = View.VISIBLE
                dataBinding.layoutNotBankView.visibility = View.GONE
                // Example: an account number of 1234567890 is shown after the bank name as "****
                // 7890".
                dataBinding.tvBankInfo.text =
                    it.getDataName("ref_bank_id", InfoType.BankInfo) + ", " +
                            formatBankInfo(it.getValue("account_number", InfoType.BankInfo))

                // Each refresh resets the amount to the largest amount allowed, replacing
                // whatever the user typed.
                dataBinding.inputViewWithdrawAmount1.setText(mMaxCanWithdrawAmount.toString())
                dataBinding.inputViewWithdrawAmount1.setHintBelow(AppUtil.getString(R.string.MGM64,
                formatMoney(mMaxCanWithdrawAmount)))
            } else {
                if (mUserName.isNotEmpty()) {
                    dataBinding.inputViewName.changeButton(true)
                    dataBinding.inputViewName.setText(mUserName)
                    dataBinding.inputViewName.dataBinding.tvShow.setTextColor(
                        ColorUtil.getColor(R.color.secondary_text))
                }

                // The bank selector opens only when the bank info holds a ref_bank_id item with
                // data; otherwise return@let skips showing the dialog. A choice stores its id in
                // mBankId, which nextAction and submitAction read later.
                dataBinding.inputViewBankName.callback = {
                    val dialog = SelectBankDialog()
                    dialog.callback = { bankData ->
                        mBankId = bankData.id.toString()
                        dataBinding.inputViewBankName.setText(bankData.name)
                    }
                    val defaultId = if (mBankId.isNotEmpty()) mBankId else ""
                    mQueryUserInfo?.let { userInfo ->
                        dialog.showForChangeBank(userInfo.user_bank_card_info?.firstOrNull { itemInfo ->
                            itemInfo.key == "ref_bank_id"
                        }?.data ?: return@let, defaultId, supportFragmentManager)
                    }

                }

                dataBinding.layoutBankView.visibility = View.GONE
                dataBinding.layoutNotBankView.visibility = View.VISIBLE
                dataBinding.scrollView.setBackgroundColor(Color.WHITE)

                dataBinding.inputViewWithdrawAmount2.setText(mMaxCanWithdrawAmount.toString())
                dataBinding.inputViewWithdrawAmount2.setHintBelow(AppUtil.getString(R.string.MGM64,
                    formatMoney(mMaxCanWithdrawAmount)))
            }
        }
    }

    /**
     * 验证金额是否合法
     * @return Pair<合法性,金额>
     */
    fun verifyAmount():Pair<Boolean,Long>{
        // The field is chosen by mHasBank because only one of the two amount inputs is visible.
        var amount = dataBinding.inputViewWithdrawAmount2.getText()
        if (mHasBank){
            amount = dataBinding.inputViewWithdrawAmount1.getText()
        }
        // Empty text counts as 0, which always fails the range check below.
        val currentMoney = if(amount.isNotEmpty()) amount.toLong() else 0L
        // Valid range is 100,000 up to mMaxCanWithdrawAmount inclusive; if the cap is below
        // 100,000, every amount fails.
        return if(currentMoney in (100000L..mMaxCanWithdrawAmount)){
            return Pair(true,currentMoney)
        }else{
            if (mHasBank){
                dataBinding.inputViewWithdrawAmount1.setError(AppUtil.getString(R.string.MGM64,
                    formatMoney(mMaxCanWithdrawAmount)))
            }else{
                dataBinding.inputViewWithdrawAmount2.setError(AppUtil.getString(R.string.MGM64,
                    formatMoney(mMaxCanWithdrawAmount)))
            }
            Pair(false,currentMoney)
        }
    }

    /**
     * 点击了下一步
     */
    fun nextAction() {
        KeyboardUtils.hideSoftInput(this)
        // Without a saved bank, every field is checked before anything returns, so all invalid
        // fields show their errors at once.
        if (!mHasBank){
            //验证姓名
            val errorViews = mutableListOf<MyInputView>()
            val name = dataBinding.inputViewName.getText()
            if (name.isEmpty()) {
                errorViews.add(dataBinding.inputViewName)
                dataBinding.inputViewName.setError(getString(R.string.MGM103))
            } else if (name.length > 30) {
                errorViews.add(dataBinding.inputViewName)
                dataBinding.inputViewName.setError(getString(R.string.C15))
            } else if(name.lowercase().contains("gol. darah")){
                errorViews.add(dataBinding.inputViewName)
                dataBinding.inputViewName.setError(getString(R.string.C15))
            }


            // An empty id or "-1" counts as no bank chosen.
            if (mBankId.isEmpty() || mBankId == "-1") {
                errorViews.add(dataBinding.inputViewBankName)
                dataBinding.inputViewBankName.setError(getString(R.string.C127))
            }

            val bankNumText = dataBinding.inputViewBankNum.getText()
            // The length limit applies with spaces removed: "1234 5678" counts as 8 digits.
            val bankNum = bankNumText.replace(" ", "")
            if (bankNum.isEmpty()) {
                errorViews.add(dataBinding.inputViewBankNum)
                dataBinding.inputViewBankNum.setError(getString(R.string.C129))
            } else if (bankNum.length > 20) {
                errorViews.add(dataBinding.inputViewBankNum)
                dataBinding.inputViewBankNum.setError(getString(R.string.C130))
            }



            if (dataBinding.inputViewBankNum2.getText().isNullOrEmpty()) {
                errorViews.add(dataBinding.inputViewBankNum2)
                dataBinding.inputViewBankNum2.setError(getString(R.string.C131))
            } else if (dataBinding.inputViewBankNum2.getText() != bankNumText) {
                errorViews.add(dataBinding.inputViewBankNum2)
                dataBinding.inputViewBankNum2.setError(getString(R.string.C132))
            }

            val (verifyResult,currentMoney)= verifyAmount()

            if (!verifyResult){
                // verifyAmount has already set the field's error text; this only marks the form as
                // invalid.
                errorViews.add(dataBinding.inputViewWithdrawAmount2)
            }

            if (errorViews.isEmpty()) {
                showWithdrawConfirmDialog(currentMoney)
            }


        }else{
            val (verifyResult,currentMoney) = verifyAmount()
            if (verifyResult){
                showWithdrawConfirmDialog(currentMoney)
            }
        }
    }

    fun submitAction(amount:Long) {
        var bankId = ""
        var realName = ""
        var bankNumber = ""
        // With a saved bank, all three values come from the loaded info and stay empty if it never
        // loaded; otherwise they come from the form.
        if (mHasBank){
            mQueryUserInfo?.let {
                realName = it.getValue("account_name",InfoType.BankInfo)
                bankId = it.getValue("ref_bank_id",InfoType.BankInfo)
                bankNumber = it.getValue("account_number",InfoType.BankInfo)
            }
        }else{
            bankId = mBankId
            realName = dataBinding.inputViewName.getText()
            bankNumber = dataBinding.inputViewBankNum.getText()
        }
        showLoading()
        lifecycleScope.launch {
            val form = hashMapOf<String, Any>()
            form["bank_info"] = hashMapOf(
                "ref_bank_id" to bankId,
                "account_name" to realName,
                "account_number" to bankNumber.replace(" ",""),
                "reserved_phone_number" to LoginModule.getUserPhone()
            )
            form["amount"] = amount
            val result =
                RequestUtil.getInstance().post("new/order/submitWithdraw", form)
            hideLoading()
            // Both checks must pass. On success, an event named withdraw_success is sent through
            // NotificationUtil before the screen closes; otherwise the result message is shown and
            // the user stays on the form.
            if (result.isServerSuccess() && result.isSuccess()) {
                NotificationUtil.getInstance().call("withdraw_success")
                val withDrawStr = getString(R.string.MGM67)
                ToastUtil.showSuccess(withDrawStr)
                finish()
            }else{
                ToastUtil.showError(result.message)
            }
        }
    }

    fun showWithdrawConfirmDialog(amount:Long){
        val binding = DataBindingUtil.inflate<ViewWithdrawConfirmDialogBinding>(
            LayoutInflater.from(this),R.layout.view_withdraw_confirm_dialog,null,false)

        if (mHasBank){
            mQueryUserInfo?.let {
                binding.tvBankName.text = it.getDataName("ref_bank_id",InfoType.BankInfo)
                binding.tvBankAccountNumber.text = UIViewUtil.formatNumber(it.getValue("account_number",InfoType.BankInfo))
            }
        }else{
            binding.tvBankName.text = dataBinding.inputViewBankName.getText()
            binding.tvBankAccountNumber.text = UIViewUtil.formatNumber(dataBinding.inputViewBankNum.getText())
        }
        binding.tvWithdrawalAmount.text = formatMoney(amount)
        // The received amount is the withdrawal minus a fixed 3,000, for example 100,000 gives
        // 97,000.
        binding.tvReceivedAmount.text = formatMoney(amount-3000).toString()

       AlertDialog.showMessageDialog(
           this,getString(R.string.MGM66),R.style.H4,
           binding.root,getString(R.string.LR20),getString(R.string.C37)
       ){
           // Only a positive value from the dialog callback sends the withdrawal; any other value
           // leaves the screen unchanged.
           if (it > 0){
               submitAction(amount)
           }
       }
    }

    /**
     * Keeps the last four characters behind a "**** " prefix. Values of four characters or fewer,
     * such as "1234", are returned unchanged.
     */
    fun formatBankInfo(value: String):String{
        return if(value.length > 4){
            "**** " + value.subSequence(value.length-4,value.length)
        }else{
            value
        }
    }
}
