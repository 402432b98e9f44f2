/*
 * Runs the loan flow from the entry check through order submission to the result screens. gotoLoan
 * needs a logged-in user and asks the server whether a new order may be submitted. If so, it runs
 * the user-info progress check, whose finishCallback opens the loan application web page;
 * otherwise it shows the overdue dialog, which can lead to repayment. sumbitData posts mListLoans,
 * optionally paired by position with mProtocolIds, plus device and attribution fields, then opens
 * the signed or unsigned score screen. Screens are started from the application context, so each
 * Intent carries FLAG_ACTIVITY_NEW_TASK.
 */
package com.weltafen.singa.howard.modules.loan

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import com.weltafen.singa.buildnew.main.AppListData
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.buildnew.view.UILoading
import com.weltafen.singa.howard.common.extentions.toMyLong
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.modules.loan.score.LoanAfterSignScoreAct
import com.weltafen.singa.howard.modules.loan.score.LoanNoSignScoreAct
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.order.order.ChangeBankReviewAct
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.weltafen.singa.howard.modules.webviews.MyWebViewModule
import com.weltafen.singa.utils.DeviceInfo
import com.jallevio.basesdk.util.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object LoanModule {
    /**
     * MainScope runs launched blocks on the main thread, so response handling can touch dialogs,
     * toasts and loading views directly.
     */
    private val scope: CoroutineScope by lazy { MainScope() }

    fun gotoLoan(merchantId: String){
        if(!LoginModule.isLogin()){
            LoginModule.login()
            return
        }

        scope.launch {
            val response = RequestUtil.getInstance().get("new/order/submitOrderCheck")
            if(response.isSuccess()){
                val data = response.data
                val mapData = GsonUtil.toData(data, MutableMap::class.java)
                val isSubmitOrder = mapData?.get("isSubmitOrder")
                // Only an actual Boolean true continues to the application; a failed call parse, a
                // missing key or a non-Boolean value falls through to the overdue dialog.
                if(isSubmitOrder is Boolean && isSubmitOrder == true){
                    gotoLoanDoAction(merchantId)
                }else{
                    val orderId = mapData?.get("orderId").toMyLong()
                    AlertDialog.showOverdueOrRolledOverDialog(AppJavaUtil.getCurrentActivity()){
                        // Only a positive value from the dialog callback opens the repayment
                        // detail for the returned order id; any other value just leaves the dialog
                        // closed.
                        if(it > 0){
                            OrderModule.toRepayDetailAct(orderId.toString())
                        }
                    }
                }
            }else{
                ToastUtil.showError(response.message)
            }
        }
    }

    private fun gotoLoanDoAction(merchantId: String){
        if(!LoginModule.isLogin()){
            LoginModule.loginForLoan()
            return
        }

        // Loading is shown here and dismissed by the lambda handed to getEditUserInfoProgress
        // below.
        AppJavaUtil.getCurrentActivity()?.let { activity ->
            UILoading.showLoading(activity, null)
        }
        UserInfoModule.isForRegister = false
        // The callback must be set before the progress check starts, so that finishing the
        // user-info steps opens the loan page for this merchantId.
        UserInfoModule.finishCallback = {
            toLoanAct(merchantId)
        }

        UserInfoModule.getEditUserInfoProgress { UILoading.dismiss() }
    }

    fun toLoanAct(merchantId: String){
        if(LoginModule.isLogin()){
            EventUtil.fb("loan_application_page", null)
            // merchantId is appended to the query string as is, with no encoding.
            MyWebViewModule.toH5WithPath("apply3?merchantId=" + merchantId)
        }else{
            LoginModule.toLoginAct()
        }
    }

    fun toSign(orderId: String){
        // An empty default means nothing opens when no sign URL has been stored; the order id is
        // appended straight to the stored URL.
        val url = ShareContentUtil.get("key_user_sign_protocol_url", "")
        if(url.isNotEmpty()){
            MyWebViewModule.toH5WithUrl("$url${orderId}")
        }
    }

    var faceId: String = ""

    var mNeedFaceAuth = false
    var faceBitmap: Bitmap? = null
    var takeBitmap: Bitmap? = null

    fun toLoanScoreAct(result: String, faceAuth: Boolean){
        val act = AppUtil.application
        val intent = Intent(act, LoanScoreAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("result", result)
        intent.putExtra("hasFaceAuth", faceAuth)
        act.startActivity(intent)
    }

    fun toLoanAfterSignScoreAct(orderId: String){
        val act = AppUtil.application
        val intent = Intent(act, LoanAfterSignScoreAct::class.java)
        intent.putExtra("key_order_id", orderId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        act.startActivity(intent)
    }

    fun toChangeBankReview(){
        val act = AppUtil.application
        val intent = Intent(act, ChangeBankReviewAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        act.startActivity(intent)
    }

    fun toLoanNoSignScoreAct(){
        val act = AppUtil.application
        val intent = Intent(act, LoanNoSignScoreAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        act.startActivity(intent)
    }

    /**
     * Ids pair with mListLoans by index: with 3 loans and 2 ids and sign true, the third loan is
     * sent without protocol_id.
     */
    var mProtocolIds: MutableList<Long> = arrayListOf<Long>()
    fun sumbitData(sign: Boolean = false){

        // Returns silently with no loading view or message when there is nothing to submit.
        if(mListLoans == null || mListLoans!!.isEmpty()){
            return
        }

        AppJavaUtil.getCurrentActivity()?.let { activity ->
            UILoading.showLoading(activity, null)
        }

        AppListData.getInstance().submitAppListData()

        scope.launch {
            // toMutableMap copies each item, so removing protocol_url does not change mListLoans
            // itself.
            val list = mListLoans!!.mapIndexed { index, item ->
                val data = item.toMutableMap()
                if(data.containsKey("protocol_url")){
                    data.remove("protocol_url")
                }
                if(sign && index < mProtocolIds.size){
                    data["protocol_id"] = mProtocolIds[index]
                }
                data
            }

            val mapRequest = hashMapOf(
                "versionName" to DeviceInfo.getVersionName(),
                "app_instance_id" to ShareConstant.getAppInstanceId(),
                "uuid" to com.weltafen.singa.buildnew.main.AppUtil.getUUID(),
                "model" to Build.MODEL,
                "products" to list,
                "media_source" to ShareContentUtil.getMediaSource().first,
                "campaign" to ShareContentUtil.getMediaSource().second,
                "invitation_code" to SPUtils.getString("key_recommend_people_code").orEmpty()
            )

            val response = RequestUtil.getInstance().post("new/order/submit-merchant", mapRequest)

            // Dismissing here, before any branch, clears the loading view on every response path.
            UILoading.dismiss()
            if (response.isServerSuccess()) {
                if (response.isSuccess()) {
                    NotificationUtil.getInstance().call("loan_success", false)

                    // The signed path passes response.data to the score screen as its result
                    // extra, without face auth; the unsigned screen gets no data.
                    if (sign) {
                        toLoanScoreAct(response.data, false)
                    } else {
                        toLoanNoSignScoreAct()
                    }
                } else {
                    UILoading.dismiss()
                    ToastUtil.showError(response.message)
                }
            } else {
                // A failure at either check ends in the same toast of the response message, and no
                // screen opens.
                ToastUtil.showError(response.message)
            }
        }
    }

    /**
     * Must be filled before sumbitData; null or empty makes that call a no-op.
     */
    var mListLoans: List<Map<String, Any?>>? = null
    var openMarket: Boolean = false

    var loadingCanExitCallback: (() -> Unit)? = null

    var mCurrentTdLiveLivenessId: String = ""
}
