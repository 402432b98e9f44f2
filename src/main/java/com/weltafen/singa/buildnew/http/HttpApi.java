package com.weltafen.singa.buildnew.http;

import com.weltafen.singa.buildnew.beans.BaseBean;
import com.weltafen.singa.buildnew.beans.BaseResponse;
import com.weltafen.singa.buildnew.beans.channel.BuriedPointRequest;
import com.weltafen.singa.buildnew.beans.channel.ChannelRequest;
import com.weltafen.singa.buildnew.beans.channel.CheckDigisignDocumentResp;
import com.weltafen.singa.buildnew.beans.channel.DeviceInfoOldRequest;
import com.weltafen.singa.buildnew.beans.channel.RegisterFirebaseIdRequest;
import com.weltafen.singa.buildnew.beans.channel.SaveGeoLocationRequest;
import com.weltafen.singa.buildnew.beans.channel.SubmitAppListRequest;
import com.weltafen.singa.buildnew.beans.loan.ApplyMerchantRequest;
import com.weltafen.singa.buildnew.beans.loan.LoanApplyResp;
import com.weltafen.singa.buildnew.beans.loan.LoanConfirmDetailsResp;
import com.weltafen.singa.buildnew.beans.loan.LoanDetailRequest;
import com.weltafen.singa.buildnew.beans.loan.LoanDetailResp;
import com.weltafen.singa.buildnew.beans.loan.ProductResp;
import com.weltafen.singa.buildnew.beans.loan.SubmitAppCommentRequest;
import com.weltafen.singa.buildnew.beans.loan.SubmitMerchantRequest;
import com.weltafen.singa.buildnew.beans.loan.SubmitMerchantResp;
import com.weltafen.singa.buildnew.beans.login.BuryPointRequest;
import com.weltafen.singa.buildnew.beans.login.FirstPhoneResp;
import com.weltafen.singa.buildnew.beans.login.LoginRequest;
import com.weltafen.singa.buildnew.beans.login.LoginResp;
import com.weltafen.singa.buildnew.beans.login.LoginSMSRequest;
import com.weltafen.singa.buildnew.beans.login.ResendEmailVerificationRequest;
import com.weltafen.singa.buildnew.beans.login.ResendSMSVerificationRequest;
import com.weltafen.singa.buildnew.beans.login.SmsVerifyResp;
import com.weltafen.singa.buildnew.beans.login.VerifyEmailRequest;
import com.weltafen.singa.buildnew.beans.main.AlertInfoResp;
import com.weltafen.singa.buildnew.beans.main.DrainageInfoResp;
import com.weltafen.singa.buildnew.beans.main.GeneralInfoResp;
import com.weltafen.singa.buildnew.beans.main.HomeAlertPrivacyResp;
import com.weltafen.singa.buildnew.beans.main.HomeInfoNewResp;
import com.weltafen.singa.buildnew.beans.main.HomeInfoResp;
import com.weltafen.singa.buildnew.beans.mine.LicenseResp;
import com.weltafen.singa.buildnew.beans.mine.MineInfoCompletenessResp;
import com.weltafen.singa.buildnew.beans.mine.MinePersonalResp;
import com.weltafen.singa.buildnew.beans.mine.MineSettingResp;
import com.weltafen.singa.buildnew.beans.order.OrderDetailResp;
import com.weltafen.singa.buildnew.beans.order.OrderHistoryResp;
import com.weltafen.singa.buildnew.beans.order.OrderStagesResp;
import com.weltafen.singa.buildnew.beans.repay.RepayBankResp;
import com.weltafen.singa.buildnew.beans.repay.RepayRollData;
import com.weltafen.singa.buildnew.beans.repay.RepayRollInfo;
import com.weltafen.singa.buildnew.beans.repay.RepayRollResp;
import com.weltafen.singa.buildnew.beans.repay.RepayVAResp;
import com.weltafen.singa.buildnew.beans.repay.VirtualAccountRequest;
import com.weltafen.singa.buildnew.beans.verify.SMSVerificationRequest;
import com.weltafen.singa.buildnew.beans.verify.VerifyCityResp;
import com.weltafen.singa.buildnew.beans.verify.VerifyOCRResp;
import com.weltafen.singa.buildnew.beans.verify.personal.SubmitLoanProposalNewRequest;
import com.weltafen.singa.buildnew.beans.verify.personal.VerifyPersonalResp;
import com.weltafen.singa.buildnew.beans.verify.personal.VerifyRegionRequest;
import com.weltafen.singa.howard.common.define.ApiDefine;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit service of the buildnew models. BaseResponse results go to ApiSubscriObs, the others to ApiSubscriber.
 */
public interface HttpApi {

    // ---------- splash / channel ----------
    @POST("new/public/channel")
    Observable<BaseBean> postChannel(@Body ChannelRequest request);

    @GET("new/public/homeAlertPrivacyAgreement")
    Observable<BaseResponse<HomeAlertPrivacyResp>> homeAlertPrivacyAgreement();

    @POST("new/public/uploadAppsFlyerData")
    Observable<BaseResponse<Object>> uploadAppsFlyerData(@Body Map<String, Object> params);

    @POST("new/users/registerFirebaseId")
    Observable<BaseBean> registerFirebaseId(@Body RegisterFirebaseIdRequest request);

    @GET("new/users/checkDigisignDocument")
    Observable<CheckDigisignDocumentResp> checkDigisignDocument();

    @GET(ApiDefine.getSetting)
    Observable<BaseResponse<MineSettingResp>> getSettingInfo();

    // ---------- login ----------
    @POST("new/login/loginByEmail")
    Observable<BaseBean> doLogin(@Body LoginRequest request);

    @POST("new/login/loginByPhone")
    Observable<BaseResponse<LoginResp>> doPhoneLogin(@Body LoginSMSRequest request);

    @POST(ApiDefine.sendSMSCode)
    Observable<SmsVerifyResp> sendLoginSMSVerification(@Body ResendSMSVerificationRequest request);

    @POST(ApiDefine.sendVoiceCode)
    Observable<SmsVerifyResp> sendLoginVoiceVerification(@Body ResendSMSVerificationRequest request);

    @POST("new/login/sendEmailVerification")
    Observable<BaseBean> sendEmailVerification(@Body ResendEmailVerificationRequest request);

    @POST("new/login/forgotPasswordVerifyEmail")
    Observable<BaseResponse<Object>> forgotPasswordVerifyEmail(@Body VerifyEmailRequest request);

    @GET("new/login/judgeEmailShow")
    Observable<BaseResponse<Object>> judgeEmailShow();

    @POST("new/public/buriedPoint")
    Observable<BaseBean> buriedPoint(@Body BuriedPointRequest request);

    @POST("new/public/buryPoint")
    Observable<BaseBean> buryPoint(@Body BuryPointRequest request);

    @POST(ApiDefine.sendSMSCode)
    Observable<BaseResponse<Object>> sendEmailCode(@Body Map<String, Object> params);

    @POST(ApiDefine.checkCode)
    Observable<BaseResponse<Object>> checkEmailCode(@Body Map<String, Object> params);

    @POST("new/login/firstStepByPhone")
    Observable<BaseResponse<FirstPhoneResp>> firstStepByPhone(@Body ResendSMSVerificationRequest request);

    @POST(ApiDefine.login)
    Observable<BaseResponse<LoginResp>> loginPhonePassword(@Body LoginSMSRequest request);

    @POST(ApiDefine.settingPwd)
    Observable<BaseResponse<LoginResp>> settingPassword(@Body LoginSMSRequest request);

    // ---------- home ----------
    @GET("new/public/getGeneralInfo")
    Observable<GeneralInfoResp> getGeneralInfo();

    @GET("new/index/getHomeDialogInfo")
    Observable<BaseResponse<AlertInfoResp>> getHomeDialogInfo();

    @GET("new/users/getUserRobot")
    Observable<BaseResponse<Boolean>> getUserRobot(@QueryMap Map<String, String> params);

    @GET("new/users/checkUserDataCompleteness")
    Observable<BaseResponse<MineInfoCompletenessResp>> checkUserDataCompleteness();

    @POST(ApiDefine.homeIndex)
    Observable<BaseResponse<HomeInfoResp>> getHomeData();

    @POST("new/index/indexNew")
    Observable<BaseResponse<HomeInfoNewResp>> getHomeDataNew();

    @GET("new/public/getBankList")
    Observable<BaseResponse<Object>> getBankList(@QueryMap Map<String, Object> params);

    @GET("new/public/getBankList2")
    Observable<BaseResponse<List<RepayBankResp>>> getBankList2(@QueryMap Map<String, Object> params);

    @GET("new/order/getOrderStagesList")
    Observable<BaseResponse<OrderStagesResp>> getOrderStagesList(@QueryMap Map<String, Object> params);

    @GET("new/index/getDrainageInfo")
    Observable<BaseResponse<DrainageInfoResp>> getDrainageInfo();

    @POST("new/index/uploadDrainageClick")
    Observable<BaseResponse<Object>> uploadDrainageClick();

    @GET(ApiDefine.getFaceAuthLicense)
    Observable<LicenseResp> livenessAuthLicense();

    @GET("new/public/getLicense")
    Observable<LicenseResp> getLicense();

    @POST("new/users/saveLivenessId")
    Observable<BaseBean> saveLivenessId(@Body Map<String, Object> params);

    // ---------- loan ----------
    @GET("new/product/getProduct")
    Observable<ProductResp> getProduct();

    @GET("new/users/getUserInfoForLoanCalculator")
    Observable<LoanDetailResp> getUserInfoForLoanCalculator();

    @GET("new/product/getProductStages")
    Observable<BaseResponse<Object>> postProductStages(@QueryMap Map<String, String> params);

    @POST("new/order/submitLoanProposal")
    Observable<LoanApplyResp> submitLoanProposalV1(@Body SubmitLoanProposalNewRequest request);

    @POST("new/order/submitApplyMerchant")
    Observable<BaseBean> submitApplyMerchant(@Body ApplyMerchantRequest request);

    @GET("new/order/getDisplayLoanReviewPage")
    Observable<LoanConfirmDetailsResp> getDisplayLoanReviewPage();

    @POST("new/users/uploadDeviceInfo")
    Observable<BaseBean> uploadDeviceInfo(@Body DeviceInfoOldRequest request);

    @POST("new/users/submitAppList")
    Observable<BaseBean> submitAppList(@Body SubmitAppListRequest request);

    @GET("new/order/queryRiskControlResults")
    Observable<BaseBean> queryRiskControlResults();

    @POST("new/order/submitLoanReview")
    Observable<BaseResponse<Object>> submitLoanReview();

    @POST(ApiDefine.submitMerchat)
    Observable<SubmitMerchantResp> submitMerchant(@Body SubmitMerchantRequest request);

    @GET("new/order/getDisplayLoanMldlrpMerchant")
    Observable<BaseBean> getDisplayLoanMldlrpMerchant(@QueryMap Map<String, Object> params);

    @POST("new/order/submitAppComment")
    Observable<BaseBean> submitAppComment(@Body SubmitAppCommentRequest request);

    @POST("new/users/saveGeoLocation")
    Observable<BaseBean> saveGeoLocation(@Body SaveGeoLocationRequest request);

    // ---------- order ----------
    @GET(ApiDefine.getLoanHistoryList)
    Observable<OrderHistoryResp> getOrderHistory();

    @GET(ApiDefine.getLoanDetail)
    Observable<BaseResponse<OrderDetailResp>> getOrderDetailData(@QueryMap Map<String, Object> params);

    @POST("new/order/cancelOrderProposal")
    Observable<BaseBean> cancelOrderProposal(@Body LoanDetailRequest request);

    @GET("new/order/getCurrentOrderStatus")
    Observable<BaseResponse<Object>> getCurrentOrderStatus(@QueryMap Map<String, Object> params);

    @GET(ApiDefine.getHaveDoingOrder)
    Observable<BaseResponse<Object>> getHaveDoingOrder();

    @POST(ApiDefine.clearUserInfo)
    Observable<BaseResponse<Object>> clearUserInfo();

    @GET("new/order/downRollProtocol")
    Observable<BaseBean> downRollProtocol(@QueryMap Map<String, Object> params);

    @GET("new/order/downLoanProtocol")
    Observable<BaseBean> downLoanProtocol(@QueryMap Map<String, Object> params);

    // ---------- repay ----------
    @POST("new/repayment/getRepaymentRollDay")
    Observable<BaseResponse<RepayRollResp>> getRepaymentRollDay(@Body Map<String, Object> params);

    @POST(ApiDefine.getRepayDetail)
    Observable<BaseResponse<RepayRollData>> getRepaymentDetail(@Body Map<String, Object> params);

    @POST("new/repayment/getRepaymentRollInfo")
    Observable<BaseResponse<RepayRollInfo>> getRepaymentRollInfo(@Body Map<String, Object> params);

    @POST("new/repayment/createRepaymentRollOrder")
    Observable<BaseResponse<Object>> createRepaymentRollOrder(@Body Map<String, Object> params);

    @POST("new/order/getVirtualAccount")
    Observable<RepayVAResp> getVirtualAccount(@Body VirtualAccountRequest request);

    @POST("new/public/buriedPoints")
    Observable<BaseResponse<Object>> buriedPoints(@Body Map<String, Object> params);

    // ---------- verify ----------
    @POST("new/users/SMSVerification")
    Observable<BaseBean> SMSVerification(@Body SMSVerificationRequest request);

    @Multipart
    @POST("new/users/uploadOldKtpFiles")
    Observable<BaseResponse<Object>> uploadOldKtpFiles(@Part MultipartBody.Part file);

    @Multipart
    @POST("new/users/ocrOldKtpFiles")
    Observable<BaseResponse<Object>> oCROldKtpFiles(@Part MultipartBody.Part file);

    @Multipart
    @POST("new/users/uploadKtpFiles")
    Observable<BaseResponse<Object>> uploadKtpFiles(@Part MultipartBody.Part file);

    @POST("new/users/uploadKtpFile")
    Observable<BaseResponse<Object>> uploadKtpFile(@Body MultipartBody body);

    @POST("new/users/ocrKtpFiles")
    Observable<BaseResponse<VerifyOCRResp>> ocrKtpFiles(@Body Map<String, Object> params);

    @POST("new/users/uploadLivenessUrlPath")
    Observable<BaseResponse<Object>> uploadLivenessUrlPath(@Body Map<String, Object> params);

    @GET(ApiDefine.getPersonalInfo)
    Observable<BaseResponse<VerifyPersonalResp>> getVerifyPersonalInfo(@QueryMap Map<String, Object> params);

    @GET("new/users/getPersonalInfoForUserCenter")
    Observable<BaseResponse<MinePersonalResp>> getPersonalInfoForUserCenter(@QueryMap Map<String, Object> params);

    @POST(ApiDefine.saveUserInfo)
    Observable<BaseResponse<Object>> postUpdateVerifyInfo(@Body Map<String, Object> params);

    @POST("new/users/getKelurahanFromKecamatanId")
    Observable<VerifyCityResp> getKelurahanFromKecamatanId(@Body VerifyRegionRequest request);

    @POST("new/users/checkContactSelect")
    Observable<BaseResponse<Object>> checkContactSelect(@Body Map<String, Object> params);

    @POST("new/users/contactDataException")
    Observable<BaseBean> contactDataException(@Body Map<String, Object> params);

    @POST("new/users/fixBankInfo")
    Observable<BaseResponse<Object>> fixBankInfo(@Body Map<String, Object> params);
}
