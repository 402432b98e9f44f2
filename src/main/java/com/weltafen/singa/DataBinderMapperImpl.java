/*
 * Maps Android layout resource ids and view tags to data-binding objects for the layouts listed
 * here, and answers the reverse and name lookups that the androidx binding framework asks of a
 * mapper. A layout id passed to getDataBinder is first turned by INTERNAL_LAYOUT_ID_LOOKUP into a
 * local number from 1 to 131. That number picks one of three switch methods, in blocks of fifty,
 * and the chosen case checks that the root view's tag names the same layout before it builds the
 * matching binding class. getLayoutId goes the other way, turning a tag string back into a layout
 * resource id through InnerLayoutIdLookup, and convertBrIdToString names the two variable ids held
 * in InnerBrLookup. The lookup tables are static, filled once during class initialization and only
 * read afterwards, so all instances share them.
 */
package com.weltafen.singa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.databinding.ActBankinfoBindingImpl;
import com.weltafen.singa.databinding.ActChangeBankBindingImpl;
import com.weltafen.singa.databinding.ActChangeBankReviewBindingImpl;
import com.weltafen.singa.databinding.ActChangePwdBindingImpl;
import com.weltafen.singa.databinding.ActCommonWebviewBindingImpl;
import com.weltafen.singa.databinding.ActContactUsBindingImpl;
import com.weltafen.singa.databinding.ActDigisignBindingImpl;
import com.weltafen.singa.databinding.ActDownLoadAgreementBindingImpl;
import com.weltafen.singa.databinding.ActDownLoadAgreementPdfBindingImpl;
import com.weltafen.singa.databinding.ActEarlyRepaymentBindingImpl;
import com.weltafen.singa.databinding.ActEditAdditionalInfoBindingImpl;
import com.weltafen.singa.databinding.ActEditUserBindingImpl;
import com.weltafen.singa.databinding.ActEmergencyContactInfoBindingImpl;
import com.weltafen.singa.databinding.ActFaceDetectFailBindingImpl;
import com.weltafen.singa.databinding.ActForgotPasswordBindingImpl;
import com.weltafen.singa.databinding.ActHomeRateBindingImpl;
import com.weltafen.singa.databinding.ActHtmlBindingImpl;
import com.weltafen.singa.databinding.ActHtmlCustomerPolicyBindingImpl;
import com.weltafen.singa.databinding.ActHtmlLoginProtrolBindingImpl;
import com.weltafen.singa.databinding.ActHtmlProtrolBindingImpl;
import com.weltafen.singa.databinding.ActInputOldBankNumBindingImpl;
import com.weltafen.singa.databinding.ActInputPasswordBindingImpl;
import com.weltafen.singa.databinding.ActInputPwdBindingImpl;
import com.weltafen.singa.databinding.ActKtpAlreadyRegisterBindingImpl;
import com.weltafen.singa.databinding.ActLoanAppliedBindingImpl;
import com.weltafen.singa.databinding.ActLoanDetailBindingImpl;
import com.weltafen.singa.databinding.ActLoanDetailNewBindingImpl;
import com.weltafen.singa.databinding.ActLoanDetailsBindingImpl;
import com.weltafen.singa.databinding.ActLoanHtmlBindingImpl;
import com.weltafen.singa.databinding.ActLoanLoadingBindingImpl;
import com.weltafen.singa.databinding.ActLoanScoreBindingImpl;
import com.weltafen.singa.databinding.ActLoanSignedBindingImpl;
import com.weltafen.singa.databinding.ActLoginBindingImpl;
import com.weltafen.singa.databinding.ActLoginNewBindingImpl;
import com.weltafen.singa.databinding.ActLoginThirdBindingImpl;
import com.weltafen.singa.databinding.ActMainBindingImpl;
import com.weltafen.singa.databinding.ActMineAboutUsBindingImpl;
import com.weltafen.singa.databinding.ActMineContactUsBindingImpl;
import com.weltafen.singa.databinding.ActMineErrorBindingImpl;
import com.weltafen.singa.databinding.ActMineSettingBindingImpl;
import com.weltafen.singa.databinding.ActMobileNumberUpdatedBindingImpl;
import com.weltafen.singa.databinding.ActMyCouponBindingImpl;
import com.weltafen.singa.databinding.ActMyLoadingBindingImpl;
import com.weltafen.singa.databinding.ActMyOrderBindingImpl;
import com.weltafen.singa.databinding.ActOrderBindingImpl;
import com.weltafen.singa.databinding.ActOrderRepayBindingImpl;
import com.weltafen.singa.databinding.ActPayMethodBindingImpl;
import com.weltafen.singa.databinding.ActQueryBankinfoBindingImpl;
import com.weltafen.singa.databinding.ActQueryEmergencyContactInfoBindingImpl;
import com.weltafen.singa.databinding.ActQueryPhotoBindingImpl;
import com.weltafen.singa.databinding.ActQueryUserBindingImpl;
import com.weltafen.singa.databinding.ActQueryWorkBindingImpl;
import com.weltafen.singa.databinding.ActRegisterSmsBindingImpl;
import com.weltafen.singa.databinding.ActRepayEachIssueDetailBindingImpl;
import com.weltafen.singa.databinding.ActRepayRollBindingImpl;
import com.weltafen.singa.databinding.ActRepaySuccessBindingImpl;
import com.weltafen.singa.databinding.ActRepaymentDetailBindingImpl;
import com.weltafen.singa.databinding.ActRolloverBindingImpl;
import com.weltafen.singa.databinding.ActRolloverPreviewBindingImpl;
import com.weltafen.singa.databinding.ActSettingProxyBindingImpl;
import com.weltafen.singa.databinding.ActSettingPwdBindingImpl;
import com.weltafen.singa.databinding.ActSettingsBindingImpl;
import com.weltafen.singa.databinding.ActSplashBindingImpl;
import com.weltafen.singa.databinding.ActTakePhotoBindingImpl;
import com.weltafen.singa.databinding.ActTakePhotoFaceBindingImpl;
import com.weltafen.singa.databinding.ActTakePhotoFaceNewBindingImpl;
import com.weltafen.singa.databinding.ActTakeUserCardBindingImpl;
import com.weltafen.singa.databinding.ActUploadUserCardBindingImpl;
import com.weltafen.singa.databinding.ActVaDetailBindingImpl;
import com.weltafen.singa.databinding.ActVerifyBankBindingImpl;
import com.weltafen.singa.databinding.ActVerifyCameraBindingImpl;
import com.weltafen.singa.databinding.ActVerifyContactBindingImpl;
import com.weltafen.singa.databinding.ActVerifyJobBindingImpl;
import com.weltafen.singa.databinding.ActVerifyPhoneBindingImpl;
import com.weltafen.singa.databinding.ActWithDrawBindingImpl;
import com.weltafen.singa.databinding.ActWithdrawWebviewBindingImpl;
import com.weltafen.singa.databinding.ActWorkinfoBindingImpl;
import com.weltafen.singa.databinding.AdUnifiedBindingImpl;
import com.weltafen.singa.databinding.DialogActionSheetBindingImpl;
import com.weltafen.singa.databinding.DialogAppPrivacyBindingImpl;
import com.weltafen.singa.databinding.DialogRepaymentScheduleBindingImpl;
import com.weltafen.singa.databinding.DialogRewardRuleBindingImpl;
import com.weltafen.singa.databinding.DialogSelectAddressBindingImpl;
import com.weltafen.singa.databinding.DialogSelectBankBindingImpl;
import com.weltafen.singa.databinding.DialogSelectCouponBindingImpl;
import com.weltafen.singa.databinding.DialogTakeFaceInstructionDialogBindingImpl;
import com.weltafen.singa.databinding.FragLoginBindingImpl;
import com.weltafen.singa.databinding.FragTabHomeBindingImpl;
import com.weltafen.singa.databinding.FragmentHomeBindingImpl;
import com.weltafen.singa.databinding.FragmentInviteBindingImpl;
import com.weltafen.singa.databinding.FragmentLoanHistoryBindingImpl;
import com.weltafen.singa.databinding.FragmentMineBindingImpl;
import com.weltafen.singa.databinding.FragmentMyCouponBindingImpl;
import com.weltafen.singa.databinding.FragmentPaymentHistoryBindingImpl;
import com.weltafen.singa.databinding.ItemAdditionalInfoBindingImpl;
import com.weltafen.singa.databinding.ItemDialogCouponListBindingImpl;
import com.weltafen.singa.databinding.ItemDialogMyCouponBindingImpl;
import com.weltafen.singa.databinding.ItemEarlyRepayLevelBindingImpl;
import com.weltafen.singa.databinding.ItemHomeLoopBindingImpl;
import com.weltafen.singa.databinding.ItemInviteRecordBindingImpl;
import com.weltafen.singa.databinding.ItemLeftRightViewBindingImpl;
import com.weltafen.singa.databinding.ItemRepayBankBindingImpl;
import com.weltafen.singa.databinding.ItemRepayBindingImpl;
import com.weltafen.singa.databinding.ItemRepaymentScheduleBindingImpl;
import com.weltafen.singa.databinding.ItemWatchRuleBindingImpl;
import com.weltafen.singa.databinding.LayoutBannerBindingImpl;
import com.weltafen.singa.databinding.LenderActCommonWebviewBindingImpl;
import com.weltafen.singa.databinding.ViewActionButtonBindingImpl;
import com.weltafen.singa.databinding.ViewAgreenProtocolBindingImpl;
import com.weltafen.singa.databinding.ViewAlertGiftBindingImpl;
import com.weltafen.singa.databinding.ViewAmountExplanationDialogBindingImpl;
import com.weltafen.singa.databinding.ViewCheckboxBindingImpl;
import com.weltafen.singa.databinding.ViewCouponBindingImpl;
import com.weltafen.singa.databinding.ViewEmergencyContactItemBindingImpl;
import com.weltafen.singa.databinding.ViewHomeAdBindingImpl;
import com.weltafen.singa.databinding.ViewHomeBannerBindingImpl;
import com.weltafen.singa.databinding.ViewHomeMerchantBindingImpl;
import com.weltafen.singa.databinding.ViewInputBindingImpl;
import com.weltafen.singa.databinding.ViewInputCodeBindingImpl;
import com.weltafen.singa.databinding.ViewModifyUserInfoProgressBindingImpl;
import com.weltafen.singa.databinding.ViewQueryEmergencyContactItemBindingImpl;
import com.weltafen.singa.databinding.ViewRolloverDetailViewBindingImpl;
import com.weltafen.singa.databinding.ViewRolloverReasonItemBindingImpl;
import com.weltafen.singa.databinding.ViewSelectBindingImpl;
import com.weltafen.singa.databinding.ViewSelectTabBindingImpl;
import com.weltafen.singa.databinding.ViewServiceExplanationDialogBindingImpl;
import com.weltafen.singa.databinding.ViewStarBindingImpl;
import com.weltafen.singa.databinding.ViewTopbarBindingImpl;
import com.weltafen.singa.databinding.ViewUserMemberProgressBindingImpl;
import com.weltafen.singa.databinding.ViewWithdrawConfirmDialogBindingImpl;
import com.weltafen.singa.databinding.ActPaymentHistoryListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overrides of DataBinderMapper are the entry points; the private switch methods and the
 * nested holder classes exist only to serve them. Adding a layout takes five matching edits: an
 * import, a LAYOUT_ constant with a fresh positive value, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the switch method whose block covers that value, and a tag entry in InnerLayoutIdLookup.
 * Leave one out and a lookup quietly returns null or 0, or the file stops compiling.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a resource id it does not
   * hold, and getDataBinder treats any result that is not above 0 as an unknown layout. A constant
   * of 0 or below could therefore never be dispatched. Values must also stay distinct, since each
   * one is a case label and Java rejects duplicate labels in one switch.
   */
  private static final int LAYOUT_ACTBANKINFO = 1;

  private static final int LAYOUT_ACTCHANGEBANK = 2;

  /**
   * Each constant name is the layout file name with underscores dropped and letters upper-cased,
   * so act_change_bank_review becomes LAYOUT_ACTCHANGEBANKREVIEW. Only the integer reaches run
   * time, so renaming a constant changes no behaviour as long as every use is renamed with it.
   */
  private static final int LAYOUT_ACTCHANGEBANKREVIEW = 3;

  private static final int LAYOUT_ACTCHANGEPWD = 4;

  private static final int LAYOUT_ACTCOMMONWEBVIEW = 5;

  private static final int LAYOUT_ACTCONTACTUS = 6;

  private static final int LAYOUT_ACTDIGISIGN = 7;

  private static final int LAYOUT_ACTDOWNLOADAGREEMENT = 8;

  private static final int LAYOUT_ACTDOWNLOADAGREEMENTPDF = 9;

  private static final int LAYOUT_ACTEARLYREPAYMENT = 10;

  private static final int LAYOUT_ACTEDITADDITIONALINFO = 11;

  private static final int LAYOUT_ACTEDITUSER = 12;

  private static final int LAYOUT_ACTEMERGENCYCONTACTINFO = 13;

  private static final int LAYOUT_ACTFACEDETECTFAIL = 14;

  private static final int LAYOUT_ACTFORGOTPASSWORD = 15;

  private static final int LAYOUT_ACTHOMERATE = 16;

  /**
   * Values 17 to 20 belong to four separate layouts whose names share the act_html prefix. Tags
   * are compared whole with equals, so "layout/act_html_0" never matches a view from
   * act_html_protrol, even though one name begins the other.
   */
  private static final int LAYOUT_ACTHTML = 17;

  private static final int LAYOUT_ACTHTMLCUSTOMERPOLICY = 18;

  private static final int LAYOUT_ACTHTMLLOGINPROTROL = 19;

  private static final int LAYOUT_ACTHTMLPROTROL = 20;

  private static final int LAYOUT_ACTINPUTOLDBANKNUM = 21;

  /**
   * act_input_password (22) and act_input_pwd (23) are two distinct resources with their own tags
   * and binding classes. A view from one passed with the other's layout id hits the
   * IllegalArgumentException in internalGetViewDataBinding0 rather than being bound.
   */
  private static final int LAYOUT_ACTINPUTPASSWORD = 22;

  private static final int LAYOUT_ACTINPUTPWD = 23;

  private static final int LAYOUT_ACTKTPALREADYREGISTER = 24;

  private static final int LAYOUT_ACTLOANAPPLIED = 25;

  /**
   * act_loan_detail, act_loan_detail_new and act_loan_details take 26, 27 and 28. Because the tag
   * test uses exact string equality, "layout/act_loan_detail_0" is accepted only by case 26 and is
   * rejected by the cases for 27 and 28.
   */
  private static final int LAYOUT_ACTLOANDETAIL = 26;

  private static final int LAYOUT_ACTLOANDETAILNEW = 27;

  private static final int LAYOUT_ACTLOANDETAILS = 28;

  private static final int LAYOUT_ACTLOANHTML = 29;

  private static final int LAYOUT_ACTLOANLOADING = 30;

  private static final int LAYOUT_ACTLOANSCORE = 31;

  private static final int LAYOUT_ACTLOANSIGNED = 32;

  /**
   * The three act_login layouts take 33 to 35 and are dispatched from block 0, since (35 - 1) / 50
   * = 0. frag_login, with value 87, is a different resource handled in block 1.
   */
  private static final int LAYOUT_ACTLOGIN = 33;

  private static final int LAYOUT_ACTLOGINNEW = 34;

  private static final int LAYOUT_ACTLOGINTHIRD = 35;

  private static final int LAYOUT_ACTMAIN = 36;

  private static final int LAYOUT_ACTMINEABOUTUS = 37;

  private static final int LAYOUT_ACTMINECONTACTUS = 38;

  private static final int LAYOUT_ACTMINEERROR = 39;

  private static final int LAYOUT_ACTMINESETTING = 40;

  private static final int LAYOUT_ACTMOBILENUMBERUPDATED = 41;

  private static final int LAYOUT_ACTMYCOUPON = 42;

  private static final int LAYOUT_ACTMYLOADING = 43;

  private static final int LAYOUT_ACTMYORDER = 44;

  private static final int LAYOUT_ACTORDER = 45;

  private static final int LAYOUT_ACTORDERREPAY = 46;

  private static final int LAYOUT_ACTPAYMETHOD = 47;

  private static final int LAYOUT_ACTQUERYBANKINFO = 48;

  private static final int LAYOUT_ACTQUERYEMERGENCYCONTACTINFO = 49;

  /**
   * 50 is the last value that internalGetViewDataBinding0 serves: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTQUERYPHOTO = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. LAYOUT_ACTQUERYUSER is therefore built in
   * internalGetViewDataBinding1, while its neighbour LAYOUT_ACTQUERYPHOTO (50) stays in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTQUERYUSER = 51;

  private static final int LAYOUT_ACTQUERYWORK = 52;

  private static final int LAYOUT_ACTREGISTERSMS = 53;

  private static final int LAYOUT_ACTREPAYEACHISSUEDETAIL = 54;

  /**
   * 57 is declared ahead of 55 and 56, but declaration order has no effect; only the value decides
   * the case and the block. All three land in block 1: (55 - 1) / 50 = 1, (56 - 1) / 50 = 1 and
   * (57 - 1) / 50 = 1. Unique values matter here, not sequence.
   */
  private static final int LAYOUT_ACTREPAYMENTDETAIL = 57;

  private static final int LAYOUT_ACTREPAYROLL = 55;

  private static final int LAYOUT_ACTREPAYSUCCESS = 56;

  private static final int LAYOUT_ACTROLLOVER = 58;

  private static final int LAYOUT_ACTROLLOVERPREVIEW = 59;

  private static final int LAYOUT_ACTSETTINGPROXY = 60;

  private static final int LAYOUT_ACTSETTINGPWD = 61;

  /**
   * act_settings (62), act_setting_pwd (61), act_setting_proxy (60) and act_mine_setting (40) are
   * four distinct layouts. The first three are dispatched from block 1 and act_mine_setting from
   * block 0, because (40 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTSETTINGS = 62;

  private static final int LAYOUT_ACTSPLASH = 63;

  private static final int LAYOUT_ACTTAKEPHOTO = 64;

  private static final int LAYOUT_ACTTAKEPHOTOFACE = 65;

  /**
   * act_take_photo_face and act_take_photo_face_new take 65 and 66 and build different binding
   * classes. Both sit in block 1, since (66 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTTAKEPHOTOFACENEW = 66;

  private static final int LAYOUT_ACTTAKEUSERCARD = 67;

  private static final int LAYOUT_ACTUPLOADUSERCARD = 68;

  private static final int LAYOUT_ACTVADETAIL = 69;

  private static final int LAYOUT_ACTVERIFYBANK = 70;

  private static final int LAYOUT_ACTVERIFYCAMERA = 71;

  private static final int LAYOUT_ACTVERIFYCONTACT = 72;

  private static final int LAYOUT_ACTVERIFYJOB = 73;

  private static final int LAYOUT_ACTVERIFYPHONE = 74;

  private static final int LAYOUT_ACTWITHDRAW = 75;

  private static final int LAYOUT_ACTWITHDRAWWEBVIEW = 76;

  private static final int LAYOUT_ACTWORKINFO = 77;

  /**
   * From 78 on, the layout names carry ad_, dialog_, frag_, fragment_, item_, layout_, lender_ and
   * view_ prefixes instead of act_. The mapper treats them all alike: a root view with the
   * matching tag yields that layout's binding.
   */
  private static final int LAYOUT_ADUNIFIED = 78;

  private static final int LAYOUT_DIALOGACTIONSHEET = 79;

  private static final int LAYOUT_DIALOGAPPPRIVACY = 80;

  private static final int LAYOUT_DIALOGREPAYMENTSCHEDULE = 81;

  private static final int LAYOUT_DIALOGREWARDRULE = 82;

  private static final int LAYOUT_DIALOGSELECTADDRESS = 83;

  private static final int LAYOUT_DIALOGSELECTBANK = 84;

  private static final int LAYOUT_DIALOGSELECTCOUPON = 85;

  private static final int LAYOUT_DIALOGTAKEFACEINSTRUCTIONDIALOG = 86;

  /**
   * frag_login (87), frag_tab_home (88) and fragment_home (89) use two different prefixes but are
   * ordinary entries keyed by their own resource ids and tags.
   */
  private static final int LAYOUT_FRAGLOGIN = 87;

  private static final int LAYOUT_FRAGTABHOME = 88;

  private static final int LAYOUT_FRAGMENTHOME = 89;

  private static final int LAYOUT_FRAGMENTINVITE = 90;

  private static final int LAYOUT_FRAGMENTLOANHISTORY = 91;

  private static final int LAYOUT_FRAGMENTMINE = 92;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 93;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 94;

  private static final int LAYOUT_ITEMADDITIONALINFO = 95;

  private static final int LAYOUT_ITEMDIALOGCOUPONLIST = 96;

  private static final int LAYOUT_ITEMDIALOGMYCOUPON = 97;

  private static final int LAYOUT_ITEMEARLYREPAYLEVEL = 98;

  private static final int LAYOUT_ITEMHOMELOOP = 99;

  /**
   * 100 is the last value for internalGetViewDataBinding1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMINVITERECORD = 100;

  /**
   * 101 begins the third block: (101 - 1) / 50 = 2, so item_left_right_view and everything after
   * it is built in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMLEFTRIGHTVIEW = 101;

  private static final int LAYOUT_ITEMREPAY = 102;

  private static final int LAYOUT_ITEMREPAYBANK = 103;

  private static final int LAYOUT_ITEMREPAYMENTSCHEDULE = 104;

  private static final int LAYOUT_ITEMWATCHRULE = 105;

  private static final int LAYOUT_LAYOUTBANNER = 106;

  private static final int LAYOUT_LENDERACTCOMMONWEBVIEW = 107;

  private static final int LAYOUT_VIEWACTIONBUTTON = 108;

  private static final int LAYOUT_VIEWAGREENPROTOCOL = 109;

  private static final int LAYOUT_VIEWALERTGIFT = 110;

  private static final int LAYOUT_VIEWAMOUNTEXPLANATIONDIALOG = 111;

  private static final int LAYOUT_VIEWCHECKBOX = 112;

  private static final int LAYOUT_VIEWCOUPON = 113;

  private static final int LAYOUT_VIEWEMERGENCYCONTACTITEM = 114;

  private static final int LAYOUT_VIEWHOMEAD = 115;

  private static final int LAYOUT_VIEWHOMEBANNER = 116;

  private static final int LAYOUT_VIEWHOMEMERCHANT = 117;

  private static final int LAYOUT_VIEWINPUT = 118;

  private static final int LAYOUT_VIEWINPUTCODE = 119;

  private static final int LAYOUT_VIEWMODIFYUSERINFOPROGRESS = 120;

  private static final int LAYOUT_VIEWQUERYEMERGENCYCONTACTITEM = 121;

  private static final int LAYOUT_VIEWROLLOVERDETAILVIEW = 122;

  private static final int LAYOUT_VIEWROLLOVERREASONITEM = 123;

  private static final int LAYOUT_VIEWSELECT = 124;

  private static final int LAYOUT_VIEWSELECTTAB = 125;

  private static final int LAYOUT_VIEWSERVICEEXPLANATIONDIALOG = 126;

  private static final int LAYOUT_VIEWSTAR = 127;

  private static final int LAYOUT_VIEWTOPBAR = 128;

  private static final int LAYOUT_VIEWUSERMEMBERPROGRESS = 129;

  private static final int LAYOUT_VIEWWITHDRAWCONFIRMDIALOG = 130;

  /**
   * The highest value in use: (131 - 1) / 50 = 2. The next free value, 132, would also go to
   * internalGetViewDataBinding2, as would anything up to 150. For 151, (151 - 1) / 50 = 3, and
   * getDataBinder has no case for 3, so it would return null.
   */
  private static final int LAYOUT_ACTPAYMENTHISTORYLIST = 131;

  /**
   * Translates R.layout resource ids, which are large and sparse integers from the resource table,
   * into the compact numbers 1 to 131 that the switch methods use. SparseIntArray keeps its keys
   * sorted and finds them by binary search. The constructor argument is only an initial size; the
   * array grows when more puts arrive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // These puts run during class initialization, so the table is complete before any instance
    // method can read it. SparseIntArray.put overwrites the value already stored for a key, so
    // each R.layout id should appear once here; otherwise the later put decides its local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bankinfo, LAYOUT_ACTBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_change_bank, LAYOUT_ACTCHANGEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_change_bank_review, LAYOUT_ACTCHANGEBANKREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_change_pwd, LAYOUT_ACTCHANGEPWD);
    // act_common_webview gets 5 here, while lender_act_common_webview, further down, is a separate
    // resource with 107. A tag from one never satisfies the case of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_common_webview, LAYOUT_ACTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_contact_us, LAYOUT_ACTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_digisign, LAYOUT_ACTDIGISIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_down_load_agreement, LAYOUT_ACTDOWNLOADAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_down_load_agreement_pdf, LAYOUT_ACTDOWNLOADAGREEMENTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_early_repayment, LAYOUT_ACTEARLYREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_additional_info, LAYOUT_ACTEDITADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_user, LAYOUT_ACTEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_emergency_contact_info, LAYOUT_ACTEMERGENCYCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_face_detect_fail, LAYOUT_ACTFACEDETECTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_forgot_password, LAYOUT_ACTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_home_rate, LAYOUT_ACTHOMERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_html, LAYOUT_ACTHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_html_customer_policy, LAYOUT_ACTHTMLCUSTOMERPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_html_login_protrol, LAYOUT_ACTHTMLLOGINPROTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_html_protrol, LAYOUT_ACTHTMLPROTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_input_old_bank_num, LAYOUT_ACTINPUTOLDBANKNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_input_password, LAYOUT_ACTINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_input_pwd, LAYOUT_ACTINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ktp_already_register, LAYOUT_ACTKTPALREADYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_loan_applied, LAYOUT_ACTLOANAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_loan_detail, LAYOUT_ACTLOANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_loan_detail_new, LAYOUT_ACTLOANDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_loan_details, LAYOUT_ACTLOANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_loan_html, LAYOUT_ACTLOANHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_loan_loading, LAYOUT_ACTLOANLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_loan_score, LAYOUT_ACTLOANSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_loan_signed, LAYOUT_ACTLOANSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_new, LAYOUT_ACTLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_third, LAYOUT_ACTLOGINTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_about_us, LAYOUT_ACTMINEABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_contact_us, LAYOUT_ACTMINECONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_error, LAYOUT_ACTMINEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine_setting, LAYOUT_ACTMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mobile_number_updated, LAYOUT_ACTMOBILENUMBERUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_coupon, LAYOUT_ACTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_loading, LAYOUT_ACTMYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_order, LAYOUT_ACTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order, LAYOUT_ACTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_repay, LAYOUT_ACTORDERREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_method, LAYOUT_ACTPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_query_bankinfo, LAYOUT_ACTQUERYBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_query_emergency_contact_info, LAYOUT_ACTQUERYEMERGENCYCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_query_photo, LAYOUT_ACTQUERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_query_user, LAYOUT_ACTQUERYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_query_work, LAYOUT_ACTQUERYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_register_sms, LAYOUT_ACTREGISTERSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_repay_each_issue_detail, LAYOUT_ACTREPAYEACHISSUEDETAIL);
    // These three puts store 55, 56 and 57, the values behind the constants that were declared out
    // of order. The array orders entries by key itself, so the order of puts never changes what a
    // lookup returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_repay_roll, LAYOUT_ACTREPAYROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_repay_success, LAYOUT_ACTREPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_repayment_detail, LAYOUT_ACTREPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_rollover, LAYOUT_ACTROLLOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_rollover_preview, LAYOUT_ACTROLLOVERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting_proxy, LAYOUT_ACTSETTINGPROXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting_pwd, LAYOUT_ACTSETTINGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_settings, LAYOUT_ACTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_take_photo, LAYOUT_ACTTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_take_photo_face, LAYOUT_ACTTAKEPHOTOFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_take_photo_face_new, LAYOUT_ACTTAKEPHOTOFACENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_take_user_card, LAYOUT_ACTTAKEUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_upload_user_card, LAYOUT_ACTUPLOADUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_va_detail, LAYOUT_ACTVADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_verify_bank, LAYOUT_ACTVERIFYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_verify_camera, LAYOUT_ACTVERIFYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_verify_contact, LAYOUT_ACTVERIFYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_verify_job, LAYOUT_ACTVERIFYJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_verify_phone, LAYOUT_ACTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_with_draw, LAYOUT_ACTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_withdraw_webview, LAYOUT_ACTWITHDRAWWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_workinfo, LAYOUT_ACTWORKINFO);
    // ad_unified is the first entry without the act_ prefix. Its value 78 still falls in block 1,
    // because (78 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified, LAYOUT_ADUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_sheet, LAYOUT_DIALOGACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_privacy, LAYOUT_DIALOGAPPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repayment_schedule, LAYOUT_DIALOGREPAYMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_rule, LAYOUT_DIALOGREWARDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_address, LAYOUT_DIALOGSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bank, LAYOUT_DIALOGSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_coupon, LAYOUT_DIALOGSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_take_face_instruction_dialog, LAYOUT_DIALOGTAKEFACEINSTRUCTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_login, LAYOUT_FRAGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tab_home, LAYOUT_FRAGTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_history, LAYOUT_FRAGMENTLOANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_info, LAYOUT_ITEMADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_coupon_list, LAYOUT_ITEMDIALOGCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_my_coupon, LAYOUT_ITEMDIALOGMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_early_repay_level, LAYOUT_ITEMEARLYREPAYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_loop, LAYOUT_ITEMHOMELOOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_record, LAYOUT_ITEMINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_right_view, LAYOUT_ITEMLEFTRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repay, LAYOUT_ITEMREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repay_bank, LAYOUT_ITEMREPAYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repayment_schedule, LAYOUT_ITEMREPAYMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_rule, LAYOUT_ITEMWATCHRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    // lender_act_common_webview is keyed by its own resource id and maps to 107, which is served
    // from block 2 and unrelated to act_common_webview's value 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lender_act_common_webview, LAYOUT_LENDERACTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_button, LAYOUT_VIEWACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_agreen_protocol, LAYOUT_VIEWAGREENPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_gift, LAYOUT_VIEWALERTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amount_explanation_dialog, LAYOUT_VIEWAMOUNTEXPLANATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkbox, LAYOUT_VIEWCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coupon, LAYOUT_VIEWCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_emergency_contact_item, LAYOUT_VIEWEMERGENCYCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_ad, LAYOUT_VIEWHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_banner, LAYOUT_VIEWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_merchant, LAYOUT_VIEWHOMEMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input, LAYOUT_VIEWINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_code, LAYOUT_VIEWINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_modify_user_info_progress, LAYOUT_VIEWMODIFYUSERINFOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_query_emergency_contact_item, LAYOUT_VIEWQUERYEMERGENCYCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rollover_detail_view, LAYOUT_VIEWROLLOVERDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rollover_reason_item, LAYOUT_VIEWROLLOVERREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select, LAYOUT_VIEWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_tab, LAYOUT_VIEWSELECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_service_explanation_dialog, LAYOUT_VIEWSERVICEEXPLANATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_star, LAYOUT_VIEWSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_topbar, LAYOUT_VIEWTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_member_progress, LAYOUT_VIEWUSERMEMBERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_withdraw_confirm_dialog, LAYOUT_VIEWWITHDRAWCONFIRMDIALOG);
    // act_payment_history_list is put last and carries the highest value, 131, though its name
    // would sort among the act_ entries. Position in this block has no bearing on lookups; only
    // the key and value do.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_payment_history_list, LAYOUT_ACTPAYMENTHISTORYLIST);
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts the view only when its tag equals
   * that case's exact tag string, and then constructs the binding class with the given component
   * and view. Any other tag, including one that names a different listed layout, ends in
   * IllegalArgumentException carrying the tag it received. getDataBinder has already ruled out a
   * null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: for act_bankinfo, getDataBinder passes 1, because (1 - 1) / 50 = 0 selects
      // this method. A view tagged "layout/act_bankinfo_0" yields an ActBankinfoBindingImpl. A
      // view tagged "layout/act_change_bank_0" throws, because the layout id and the tag disagree.
      case  LAYOUT_ACTBANKINFO: {
        // equals is called on the string literal, so a tag that is not a String simply fails the
        // comparison and reaches the throw, instead of causing a cast error.
        if ("layout/act_bankinfo_0".equals(tag)) {
          return new ActBankinfoBindingImpl(component, view);
        }
        // Throwing here keeps a view inflated from the wrong layout apart from a layout id the
        // mapper does not know; getDataBinder reports the latter as null.
        throw new IllegalArgumentException("The tag for act_bankinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHANGEBANK: {
        if ("layout/act_change_bank_0".equals(tag)) {
          return new ActChangeBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_change_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHANGEBANKREVIEW: {
        if ("layout/act_change_bank_review_0".equals(tag)) {
          return new ActChangeBankReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_change_bank_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHANGEPWD: {
        if ("layout/act_change_pwd_0".equals(tag)) {
          return new ActChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_change_pwd is invalid. Received: " + tag);
      }
      // act_common_webview's case only accepts its own tag; a view tagged for
      // lender_act_common_webview lands here as a mismatch and throws, since that layout's case
      // lives in internalGetViewDataBinding2.
      case  LAYOUT_ACTCOMMONWEBVIEW: {
        if ("layout/act_common_webview_0".equals(tag)) {
          return new ActCommonWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_common_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCONTACTUS: {
        if ("layout/act_contact_us_0".equals(tag)) {
          return new ActContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDIGISIGN: {
        if ("layout/act_digisign_0".equals(tag)) {
          return new ActDigisignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_digisign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOWNLOADAGREEMENT: {
        if ("layout/act_down_load_agreement_0".equals(tag)) {
          return new ActDownLoadAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_down_load_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOWNLOADAGREEMENTPDF: {
        if ("layout/act_down_load_agreement_pdf_0".equals(tag)) {
          return new ActDownLoadAgreementPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_down_load_agreement_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEARLYREPAYMENT: {
        if ("layout/act_early_repayment_0".equals(tag)) {
          return new ActEarlyRepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_early_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEDITADDITIONALINFO: {
        if ("layout/act_edit_additional_info_0".equals(tag)) {
          return new ActEditAdditionalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEDITUSER: {
        if ("layout/act_edit_user_0".equals(tag)) {
          return new ActEditUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEMERGENCYCONTACTINFO: {
        if ("layout/act_emergency_contact_info_0".equals(tag)) {
          return new ActEmergencyContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_emergency_contact_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFACEDETECTFAIL: {
        if ("layout/act_face_detect_fail_0".equals(tag)) {
          return new ActFaceDetectFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_face_detect_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFORGOTPASSWORD: {
        if ("layout/act_forgot_password_0".equals(tag)) {
          return new ActForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHOMERATE: {
        if ("layout/act_home_rate_0".equals(tag)) {
          return new ActHomeRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_home_rate is invalid. Received: " + tag);
      }
      // The four act_html cases each test the full tag string, so the shared prefix in their names
      // cannot route a view to the wrong binding class.
      case  LAYOUT_ACTHTML: {
        if ("layout/act_html_0".equals(tag)) {
          return new ActHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHTMLCUSTOMERPOLICY: {
        if ("layout/act_html_customer_policy_0".equals(tag)) {
          return new ActHtmlCustomerPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_html_customer_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHTMLLOGINPROTROL: {
        if ("layout/act_html_login_protrol_0".equals(tag)) {
          return new ActHtmlLoginProtrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_html_login_protrol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHTMLPROTROL: {
        if ("layout/act_html_protrol_0".equals(tag)) {
          return new ActHtmlProtrolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_html_protrol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINPUTOLDBANKNUM: {
        if ("layout/act_input_old_bank_num_0".equals(tag)) {
          return new ActInputOldBankNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_input_old_bank_num is invalid. Received: " + tag);
      }
      // act_input_password and act_input_pwd are matched independently; a mix-up between the two
      // surfaces as the IllegalArgumentException below, naming the tag actually found.
      case  LAYOUT_ACTINPUTPASSWORD: {
        if ("layout/act_input_password_0".equals(tag)) {
          return new ActInputPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_input_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINPUTPWD: {
        if ("layout/act_input_pwd_0".equals(tag)) {
          return new ActInputPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_input_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTKTPALREADYREGISTER: {
        if ("layout/act_ktp_already_register_0".equals(tag)) {
          return new ActKtpAlreadyRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ktp_already_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOANAPPLIED: {
        if ("layout/act_loan_applied_0".equals(tag)) {
          return new ActLoanAppliedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_loan_applied is invalid. Received: " + tag);
      }
      // The loan-detail cases (26, 27, 28) sit together in this block. Each throws on the others'
      // tags, so a wrong layout id is caught here rather than producing a binding built on the
      // wrong view tree.
      case  LAYOUT_ACTLOANDETAIL: {
        if ("layout/act_loan_detail_0".equals(tag)) {
          return new ActLoanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_loan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOANDETAILNEW: {
        if ("layout/act_loan_detail_new_0".equals(tag)) {
          return new ActLoanDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_loan_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOANDETAILS: {
        if ("layout/act_loan_details_0".equals(tag)) {
          return new ActLoanDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_loan_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOANHTML: {
        if ("layout/act_loan_html_0".equals(tag)) {
          return new ActLoanHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_loan_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOANLOADING: {
        if ("layout/act_loan_loading_0".equals(tag)) {
          return new ActLoanLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_loan_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOANSCORE: {
        if ("layout/act_loan_score_0".equals(tag)) {
          return new ActLoanScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_loan_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOANSIGNED: {
        if ("layout/act_loan_signed_0".equals(tag)) {
          return new ActLoanSignedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_loan_signed is invalid. Received: " + tag);
      }
      // The three login layouts share this method; frag_login is handled in
      // internalGetViewDataBinding1 with its own tag.
      case  LAYOUT_ACTLOGIN: {
        if ("layout/act_login_0".equals(tag)) {
          return new ActLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOGINNEW: {
        if ("layout/act_login_new_0".equals(tag)) {
          return new ActLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOGINTHIRD: {
        if ("layout/act_login_third_0".equals(tag)) {
          return new ActLoginThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMAIN: {
        if ("layout/act_main_0".equals(tag)) {
          return new ActMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMINEABOUTUS: {
        if ("layout/act_mine_about_us_0".equals(tag)) {
          return new ActMineAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_mine_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMINECONTACTUS: {
        if ("layout/act_mine_contact_us_0".equals(tag)) {
          return new ActMineContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_mine_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMINEERROR: {
        if ("layout/act_mine_error_0".equals(tag)) {
          return new ActMineErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_mine_error is invalid. Received: " + tag);
      }
      // act_mine_setting (40) is the only settings-style layout in this block; the other settings
      // layouts have values 60 to 62 and are built in internalGetViewDataBinding1.
      case  LAYOUT_ACTMINESETTING: {
        if ("layout/act_mine_setting_0".equals(tag)) {
          return new ActMineSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_mine_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMOBILENUMBERUPDATED: {
        if ("layout/act_mobile_number_updated_0".equals(tag)) {
          return new ActMobileNumberUpdatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_mobile_number_updated is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYCOUPON: {
        if ("layout/act_my_coupon_0".equals(tag)) {
          return new ActMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYLOADING: {
        if ("layout/act_my_loading_0".equals(tag)) {
          return new ActMyLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYORDER: {
        if ("layout/act_my_order_0".equals(tag)) {
          return new ActMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTORDER: {
        if ("layout/act_order_0".equals(tag)) {
          return new ActOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTORDERREPAY: {
        if ("layout/act_order_repay_0".equals(tag)) {
          return new ActOrderRepayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order_repay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPAYMETHOD: {
        if ("layout/act_pay_method_0".equals(tag)) {
          return new ActPayMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pay_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTQUERYBANKINFO: {
        if ("layout/act_query_bankinfo_0".equals(tag)) {
          return new ActQueryBankinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_bankinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTQUERYEMERGENCYCONTACTINFO: {
        if ("layout/act_query_emergency_contact_info_0".equals(tag)) {
          return new ActQueryEmergencyContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_emergency_contact_info is invalid. Received: " + tag);
      }
      // Case 50 is the last one this method holds, matching the upper end of the block: (50 - 1) /
      // 50 = 0.
      case  LAYOUT_ACTQUERYPHOTO: {
        if ("layout/act_query_photo_0".equals(tag)) {
          return new ActQueryPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_photo is invalid. Received: " + tag);
      }
    }
    // Reached only by a number without a case here. Numbers 1 to 50 each have a case above, so a
    // number taken from INTERNAL_LAYOUT_ID_LOOKUP and routed to this method does not arrive at
    // this line.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, with the same contract as
   * internalGetViewDataBinding0: an exact tag match constructs the binding, and any other tag
   * throws IllegalArgumentException naming the received value.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: act_query_user has 51, and (51 - 1) / 50 = 1 sends it here. The tag
      // "layout/act_query_user_0" returns an ActQueryUserBindingImpl.
      case  LAYOUT_ACTQUERYUSER: {
        if ("layout/act_query_user_0".equals(tag)) {
          return new ActQueryUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTQUERYWORK: {
        if ("layout/act_query_work_0".equals(tag)) {
          return new ActQueryWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREGISTERSMS: {
        if ("layout/act_register_sms_0".equals(tag)) {
          return new ActRegisterSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_register_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPAYEACHISSUEDETAIL: {
        if ("layout/act_repay_each_issue_detail_0".equals(tag)) {
          return new ActRepayEachIssueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_repay_each_issue_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPAYROLL: {
        if ("layout/act_repay_roll_0".equals(tag)) {
          return new ActRepayRollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_repay_roll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPAYSUCCESS: {
        if ("layout/act_repay_success_0".equals(tag)) {
          return new ActRepaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_repay_success is invalid. Received: " + tag);
      }
      // act_repayment_detail (57) follows act_repay_success (56) here, while its constant was
      // declared before 55. Case order inside a switch has no effect on which case runs.
      case  LAYOUT_ACTREPAYMENTDETAIL: {
        if ("layout/act_repayment_detail_0".equals(tag)) {
          return new ActRepaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_repayment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTROLLOVER: {
        if ("layout/act_rollover_0".equals(tag)) {
          return new ActRolloverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_rollover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTROLLOVERPREVIEW: {
        if ("layout/act_rollover_preview_0".equals(tag)) {
          return new ActRolloverPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_rollover_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSETTINGPROXY: {
        if ("layout/act_setting_proxy_0".equals(tag)) {
          return new ActSettingProxyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_setting_proxy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSETTINGPWD: {
        if ("layout/act_setting_pwd_0".equals(tag)) {
          return new ActSettingPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_setting_pwd is invalid. Received: " + tag);
      }
      // act_settings, act_setting_pwd and act_setting_proxy are separate cases with separate tags;
      // only an exact match on one of them builds that layout's binding.
      case  LAYOUT_ACTSETTINGS: {
        if ("layout/act_settings_0".equals(tag)) {
          return new ActSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSPLASH: {
        if ("layout/act_splash_0".equals(tag)) {
          return new ActSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTAKEPHOTO: {
        if ("layout/act_take_photo_0".equals(tag)) {
          return new ActTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_take_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTAKEPHOTOFACE: {
        if ("layout/act_take_photo_face_0".equals(tag)) {
          return new ActTakePhotoFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_take_photo_face is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTAKEPHOTOFACENEW: {
        if ("layout/act_take_photo_face_new_0".equals(tag)) {
          return new ActTakePhotoFaceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_take_photo_face_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTAKEUSERCARD: {
        if ("layout/act_take_user_card_0".equals(tag)) {
          return new ActTakeUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_take_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUPLOADUSERCARD: {
        if ("layout/act_upload_user_card_0".equals(tag)) {
          return new ActUploadUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_upload_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVADETAIL: {
        if ("layout/act_va_detail_0".equals(tag)) {
          return new ActVaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_va_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVERIFYBANK: {
        if ("layout/act_verify_bank_0".equals(tag)) {
          return new ActVerifyBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_verify_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVERIFYCAMERA: {
        if ("layout/act_verify_camera_0".equals(tag)) {
          return new ActVerifyCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_verify_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVERIFYCONTACT: {
        if ("layout/act_verify_contact_0".equals(tag)) {
          return new ActVerifyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_verify_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVERIFYJOB: {
        if ("layout/act_verify_job_0".equals(tag)) {
          return new ActVerifyJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_verify_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVERIFYPHONE: {
        if ("layout/act_verify_phone_0".equals(tag)) {
          return new ActVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWITHDRAW: {
        if ("layout/act_with_draw_0".equals(tag)) {
          return new ActWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWITHDRAWWEBVIEW: {
        if ("layout/act_withdraw_webview_0".equals(tag)) {
          return new ActWithdrawWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_withdraw_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWORKINFO: {
        if ("layout/act_workinfo_0".equals(tag)) {
          return new ActWorkinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_workinfo is invalid. Received: " + tag);
      }
      // ad_unified (78) is the first non-act_ layout in this block. Its case works the same way as
      // the activity layouts: tag check first, then construction.
      case  LAYOUT_ADUNIFIED: {
        if ("layout/ad_unified_0".equals(tag)) {
          return new AdUnifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_unified is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIONSHEET: {
        if ("layout/dialog_action_sheet_0".equals(tag)) {
          return new DialogActionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPPRIVACY: {
        if ("layout/dialog_app_privacy_0".equals(tag)) {
          return new DialogAppPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPAYMENTSCHEDULE: {
        if ("layout/dialog_repayment_schedule_0".equals(tag)) {
          return new DialogRepaymentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_repayment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDRULE: {
        if ("layout/dialog_reward_rule_0".equals(tag)) {
          return new DialogRewardRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTADDRESS: {
        if ("layout/dialog_select_address_0".equals(tag)) {
          return new DialogSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTBANK: {
        if ("layout/dialog_select_bank_0".equals(tag)) {
          return new DialogSelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCOUPON: {
        if ("layout/dialog_select_coupon_0".equals(tag)) {
          return new DialogSelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAKEFACEINSTRUCTIONDIALOG: {
        if ("layout/dialog_take_face_instruction_dialog_0".equals(tag)) {
          return new DialogTakeFaceInstructionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_take_face_instruction_dialog is invalid. Received: " + tag);
      }
      // frag_login (87) is distinct from the act_login layouts handled in
      // internalGetViewDataBinding0, and accepts only its own tag.
      case  LAYOUT_FRAGLOGIN: {
        if ("layout/frag_login_0".equals(tag)) {
          return new FragLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTABHOME: {
        if ("layout/frag_tab_home_0".equals(tag)) {
          return new FragTabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_tab_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITE: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANHISTORY: {
        if ("layout/fragment_loan_history_0".equals(tag)) {
          return new FragmentLoanHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOUPON: {
        if ("layout/fragment_my_coupon_0".equals(tag)) {
          return new FragmentMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
        if ("layout/fragment_payment_history_0".equals(tag)) {
          return new FragmentPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDITIONALINFO: {
        if ("layout/item_additional_info_0".equals(tag)) {
          return new ItemAdditionalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGCOUPONLIST: {
        if ("layout/item_dialog_coupon_list_0".equals(tag)) {
          return new ItemDialogCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGMYCOUPON: {
        if ("layout/item_dialog_my_coupon_0".equals(tag)) {
          return new ItemDialogMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEARLYREPAYLEVEL: {
        if ("layout/item_early_repay_level_0".equals(tag)) {
          return new ItemEarlyRepayLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_early_repay_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELOOP: {
        if ("layout/item_home_loop_0".equals(tag)) {
          return new ItemHomeLoopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_loop is invalid. Received: " + tag);
      }
      // Case 100 closes the block, since (100 - 1) / 50 = 1; item_left_right_view at 101 starts
      // the next method.
      case  LAYOUT_ITEMINVITERECORD: {
        if ("layout/item_invite_record_0".equals(tag)) {
          return new ItemInviteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_record is invalid. Received: " + tag);
      }
    }
    // As in the first block, numbers 51 to 100 each have a case above, so a number routed here
    // from the lookup table does not fall through to this null.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 and up; the highest value in use is 131. The tag check
   * and the exception behave as in the other two switch methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: item_left_right_view has 101, and (101 - 1) / 50 = 2 sends it here. The tag
      // "layout/item_left_right_view_0" yields an ItemLeftRightViewBindingImpl.
      case  LAYOUT_ITEMLEFTRIGHTVIEW: {
        if ("layout/item_left_right_view_0".equals(tag)) {
          return new ItemLeftRightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAY: {
        if ("layout/item_repay_0".equals(tag)) {
          return new ItemRepayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAYBANK: {
        if ("layout/item_repay_bank_0".equals(tag)) {
          return new ItemRepayBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repay_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAYMENTSCHEDULE: {
        if ("layout/item_repayment_schedule_0".equals(tag)) {
          return new ItemRepaymentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repayment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATCHRULE: {
        if ("layout/item_watch_rule_0".equals(tag)) {
          return new ItemWatchRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBANNER: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LayoutBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      // lender_act_common_webview is matched only by its own full tag; a view tagged
      // "layout/act_common_webview_0" throws here.
      case  LAYOUT_LENDERACTCOMMONWEBVIEW: {
        if ("layout/lender_act_common_webview_0".equals(tag)) {
          return new LenderActCommonWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lender_act_common_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIONBUTTON: {
        if ("layout/view_action_button_0".equals(tag)) {
          return new ViewActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAGREENPROTOCOL: {
        if ("layout/view_agreen_protocol_0".equals(tag)) {
          return new ViewAgreenProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_agreen_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALERTGIFT: {
        if ("layout/view_alert_gift_0".equals(tag)) {
          return new ViewAlertGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_alert_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAMOUNTEXPLANATIONDIALOG: {
        if ("layout/view_amount_explanation_dialog_0".equals(tag)) {
          return new ViewAmountExplanationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_explanation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKBOX: {
        if ("layout/view_checkbox_0".equals(tag)) {
          return new ViewCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUPON: {
        if ("layout/view_coupon_0".equals(tag)) {
          return new ViewCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMERGENCYCONTACTITEM: {
        if ("layout/view_emergency_contact_item_0".equals(tag)) {
          return new ViewEmergencyContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_emergency_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEAD: {
        if ("layout/view_home_ad_0".equals(tag)) {
          return new ViewHomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEBANNER: {
        if ("layout/view_home_banner_0".equals(tag)) {
          return new ViewHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEMERCHANT: {
        if ("layout/view_home_merchant_0".equals(tag)) {
          return new ViewHomeMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUT: {
        if ("layout/view_input_0".equals(tag)) {
          return new ViewInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUTCODE: {
        if ("layout/view_input_code_0".equals(tag)) {
          return new ViewInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODIFYUSERINFOPROGRESS: {
        if ("layout/view_modify_user_info_progress_0".equals(tag)) {
          return new ViewModifyUserInfoProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_modify_user_info_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUERYEMERGENCYCONTACTITEM: {
        if ("layout/view_query_emergency_contact_item_0".equals(tag)) {
          return new ViewQueryEmergencyContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_query_emergency_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROLLOVERDETAILVIEW: {
        if ("layout/view_rollover_detail_view_0".equals(tag)) {
          return new ViewRolloverDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rollover_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROLLOVERREASONITEM: {
        if ("layout/view_rollover_reason_item_0".equals(tag)) {
          return new ViewRolloverReasonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rollover_reason_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECT: {
        if ("layout/view_select_0".equals(tag)) {
          return new ViewSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTTAB: {
        if ("layout/view_select_tab_0".equals(tag)) {
          return new ViewSelectTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSERVICEEXPLANATIONDIALOG: {
        if ("layout/view_service_explanation_dialog_0".equals(tag)) {
          return new ViewServiceExplanationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_explanation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTAR: {
        if ("layout/view_star_0".equals(tag)) {
          return new ViewStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_star is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOPBAR: {
        if ("layout/view_topbar_0".equals(tag)) {
          return new ViewTopbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_topbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERMEMBERPROGRESS: {
        if ("layout/view_user_member_progress_0".equals(tag)) {
          return new ViewUserMemberProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_member_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWITHDRAWCONFIRMDIALOG: {
        if ("layout/view_withdraw_confirm_dialog_0".equals(tag)) {
          return new ViewWithdrawConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_withdraw_confirm_dialog is invalid. Received: " + tag);
      }
      // The highest value, 131, is still routed here, because (131 - 1) / 50 = 2.
      case  LAYOUT_ACTPAYMENTHISTORYLIST: {
        if ("layout/act_payment_history_list_0".equals(tag)) {
          return new ActPaymentHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_payment_history_list is invalid. Received: " + tag);
      }
    }
    // Values from 132 to 150 would also reach this method; having no case, they would return null
    // here.
    return null;
  }

  /**
   * Entry point for a single root view: resource id to local number, then a tag check, then the
   * switch method for the number's block. An unknown layout id gives null; a known id with an
   * untagged view gives RuntimeException; a known id whose view carries another layout's tag gives
   * IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not in the table, which is how a
    // layout this mapper does not list is recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Anything not above 0 skips the tag check and dispatch and falls through to return null, so a
    // layout id this mapper does not know never causes an exception here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known, so views from unlisted layouts are
      // never inspected.
      final Object tag = view.getTag();
      // Every case in the switch methods compares against a tag string, so a missing tag is
      // rejected once here rather than in each case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup is split into blocks of 50 layouts each.
      switch((localizedLayoutId - 1) / 50) {
        // Worked numbers: local 1 to 50 give (n - 1) / 50 = 0; 51 to 100 give 1; 101 to 150 give
        // 2. For example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 131 gives 130 / 50 = 2.
        // Subtracting 1 first keeps 50 and 100 in the same block as the numbers just below them.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Covers local numbers 51 to 100, for example act_repayment_detail at 57: (57 - 1) / 50 =
        // 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Covers local numbers 101 to 150; the table currently uses up to 131.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or that its local number
    // fell into a block with no case above.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null or empty array gives null
   * at once. For a known layout id it insists that the first view carries a tag. Past that check
   * it returns null for all inputs, so this mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking length before indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table and the same 0-for-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout id and also for a known id whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check in the switch methods: maps a tag string to the R.layout id of the
   * layout it names. "layout/act_main_0" gives R.layout.act_main. A string that is not an exact
   * key, such as "layout/act_main" without the suffix, gives 0, which callers can compare against
   * to detect no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so its map is not built by this
    // call.
    if (tag == null) {
      return 0;
    }
    // This is the only read of InnerLayoutIdLookup.sKeys shown, so the first non-null call here
    // triggers that class's static block and fills the map; code that only calls getDataBinder
    // never builds it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key; testing before unboxing avoids a
    // NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 gives "_all", 1 gives "viewmodel", and any other id gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block, so the two names are stored
    // only once they are first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers that the framework should consult next to this one: a single
   * androidx base adapters mapper. Each call builds a new list holding a new instance, so callers
   * may keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable id names. As a nested static class, its static block runs only when sKeys
   * is first read, which in the shown code happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by variable id; the two entries use keys 0 and 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 holds the name "_all".
      sKeys.put(0, "_all");
      // Key 1 holds "viewmodel", the only other name this mapper reports.
      sKeys.put(1, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Keeping it in its own class means
   * the map is built on the first getLayoutId call with a non-null tag, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the switch methods compare against, and values are
     * R.layout ids. A tag entry here and its case in a switch method must use identical text, or
     * getLayoutId and getDataBinder will disagree about a view. The constructor argument only sets
     * the initial table size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // Each entry pairs a tag string with the resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as
      // a key. Following both tables takes "layout/act_bankinfo_0" to R.layout.act_bankinfo and
      // from there to local number 1.
      sKeys.put("layout/act_bankinfo_0", R.layout.act_bankinfo);
      sKeys.put("layout/act_change_bank_0", R.layout.act_change_bank);
      sKeys.put("layout/act_change_bank_review_0", R.layout.act_change_bank_review);
      sKeys.put("layout/act_change_pwd_0", R.layout.act_change_pwd);
      sKeys.put("layout/act_common_webview_0", R.layout.act_common_webview);
      sKeys.put("layout/act_contact_us_0", R.layout.act_contact_us);
      sKeys.put("layout/act_digisign_0", R.layout.act_digisign);
      sKeys.put("layout/act_down_load_agreement_0", R.layout.act_down_load_agreement);
      sKeys.put("layout/act_down_load_agreement_pdf_0", R.layout.act_down_load_agreement_pdf);
      sKeys.put("layout/act_early_repayment_0", R.layout.act_early_repayment);
      sKeys.put("layout/act_edit_additional_info_0", R.layout.act_edit_additional_info);
      sKeys.put("layout/act_edit_user_0", R.layout.act_edit_user);
      sKeys.put("layout/act_emergency_contact_info_0", R.layout.act_emergency_contact_info);
      sKeys.put("layout/act_face_detect_fail_0", R.layout.act_face_detect_fail);
      sKeys.put("layout/act_forgot_password_0", R.layout.act_forgot_password);
      sKeys.put("layout/act_home_rate_0", R.layout.act_home_rate);
      sKeys.put("layout/act_html_0", R.layout.act_html);
      sKeys.put("layout/act_html_customer_policy_0", R.layout.act_html_customer_policy);
      sKeys.put("layout/act_html_login_protrol_0", R.layout.act_html_login_protrol);
      sKeys.put("layout/act_html_protrol_0", R.layout.act_html_protrol);
      sKeys.put("layout/act_input_old_bank_num_0", R.layout.act_input_old_bank_num);
      sKeys.put("layout/act_input_password_0", R.layout.act_input_password);
      sKeys.put("layout/act_input_pwd_0", R.layout.act_input_pwd);
      sKeys.put("layout/act_ktp_already_register_0", R.layout.act_ktp_already_register);
      sKeys.put("layout/act_loan_applied_0", R.layout.act_loan_applied);
      sKeys.put("layout/act_loan_detail_0", R.layout.act_loan_detail);
      sKeys.put("layout/act_loan_detail_new_0", R.layout.act_loan_detail_new);
      sKeys.put("layout/act_loan_details_0", R.layout.act_loan_details);
      sKeys.put("layout/act_loan_html_0", R.layout.act_loan_html);
      sKeys.put("layout/act_loan_loading_0", R.layout.act_loan_loading);
      sKeys.put("layout/act_loan_score_0", R.layout.act_loan_score);
      sKeys.put("layout/act_loan_signed_0", R.layout.act_loan_signed);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_login_new_0", R.layout.act_login_new);
      sKeys.put("layout/act_login_third_0", R.layout.act_login_third);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_mine_about_us_0", R.layout.act_mine_about_us);
      sKeys.put("layout/act_mine_contact_us_0", R.layout.act_mine_contact_us);
      sKeys.put("layout/act_mine_error_0", R.layout.act_mine_error);
      sKeys.put("layout/act_mine_setting_0", R.layout.act_mine_setting);
      sKeys.put("layout/act_mobile_number_updated_0", R.layout.act_mobile_number_updated);
      sKeys.put("layout/act_my_coupon_0", R.layout.act_my_coupon);
      sKeys.put("layout/act_my_loading_0", R.layout.act_my_loading);
      sKeys.put("layout/act_my_order_0", R.layout.act_my_order);
      sKeys.put("layout/act_order_0", R.layout.act_order);
      sKeys.put("layout/act_order_repay_0", R.layout.act_order_repay);
      sKeys.put("layout/act_pay_method_0", R.layout.act_pay_method);
      sKeys.put("layout/act_query_bankinfo_0", R.layout.act_query_bankinfo);
      sKeys.put("layout/act_query_emergency_contact_info_0", R.layout.act_query_emergency_contact_info);
      sKeys.put("layout/act_query_photo_0", R.layout.act_query_photo);
      sKeys.put("layout/act_query_user_0", R.layout.act_query_user);
      sKeys.put("layout/act_query_work_0", R.layout.act_query_work);
      sKeys.put("layout/act_register_sms_0", R.layout.act_register_sms);
      sKeys.put("layout/act_repay_each_issue_detail_0", R.layout.act_repay_each_issue_detail);
      sKeys.put("layout/act_repay_roll_0", R.layout.act_repay_roll);
      sKeys.put("layout/act_repay_success_0", R.layout.act_repay_success);
      // act_repayment_detail maps back to its own resource id; through INTERNAL_LAYOUT_ID_LOOKUP
      // that id leads to 57 and so to internalGetViewDataBinding1.
      sKeys.put("layout/act_repayment_detail_0", R.layout.act_repayment_detail);
      sKeys.put("layout/act_rollover_0", R.layout.act_rollover);
      sKeys.put("layout/act_rollover_preview_0", R.layout.act_rollover_preview);
      sKeys.put("layout/act_setting_proxy_0", R.layout.act_setting_proxy);
      sKeys.put("layout/act_setting_pwd_0", R.layout.act_setting_pwd);
      sKeys.put("layout/act_settings_0", R.layout.act_settings);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_take_photo_0", R.layout.act_take_photo);
      sKeys.put("layout/act_take_photo_face_0", R.layout.act_take_photo_face);
      sKeys.put("layout/act_take_photo_face_new_0", R.layout.act_take_photo_face_new);
      sKeys.put("layout/act_take_user_card_0", R.layout.act_take_user_card);
      sKeys.put("layout/act_upload_user_card_0", R.layout.act_upload_user_card);
      sKeys.put("layout/act_va_detail_0", R.layout.act_va_detail);
      sKeys.put("layout/act_verify_bank_0", R.layout.act_verify_bank);
      sKeys.put("layout/act_verify_camera_0", R.layout.act_verify_camera);
      sKeys.put("layout/act_verify_contact_0", R.layout.act_verify_contact);
      sKeys.put("layout/act_verify_job_0", R.layout.act_verify_job);
      sKeys.put("layout/act_verify_phone_0", R.layout.act_verify_phone);
      sKeys.put("layout/act_with_draw_0", R.layout.act_with_draw);
      sKeys.put("layout/act_withdraw_webview_0", R.layout.act_withdraw_webview);
      sKeys.put("layout/act_workinfo_0", R.layout.act_workinfo);
      sKeys.put("layout/ad_unified_0", R.layout.ad_unified);
      sKeys.put("layout/dialog_action_sheet_0", R.layout.dialog_action_sheet);
      sKeys.put("layout/dialog_app_privacy_0", R.layout.dialog_app_privacy);
      sKeys.put("layout/dialog_repayment_schedule_0", R.layout.dialog_repayment_schedule);
      sKeys.put("layout/dialog_reward_rule_0", R.layout.dialog_reward_rule);
      sKeys.put("layout/dialog_select_address_0", R.layout.dialog_select_address);
      sKeys.put("layout/dialog_select_bank_0", R.layout.dialog_select_bank);
      sKeys.put("layout/dialog_select_coupon_0", R.layout.dialog_select_coupon);
      sKeys.put("layout/dialog_take_face_instruction_dialog_0", R.layout.dialog_take_face_instruction_dialog);
      sKeys.put("layout/frag_login_0", R.layout.frag_login);
      sKeys.put("layout/frag_tab_home_0", R.layout.frag_tab_home);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invite_0", R.layout.fragment_invite);
      sKeys.put("layout/fragment_loan_history_0", R.layout.fragment_loan_history);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_coupon_0", R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_payment_history_0", R.layout.fragment_payment_history);
      sKeys.put("layout/item_additional_info_0", R.layout.item_additional_info);
      sKeys.put("layout/item_dialog_coupon_list_0", R.layout.item_dialog_coupon_list);
      sKeys.put("layout/item_dialog_my_coupon_0", R.layout.item_dialog_my_coupon);
      sKeys.put("layout/item_early_repay_level_0", R.layout.item_early_repay_level);
      sKeys.put("layout/item_home_loop_0", R.layout.item_home_loop);
      sKeys.put("layout/item_invite_record_0", R.layout.item_invite_record);
      sKeys.put("layout/item_left_right_view_0", R.layout.item_left_right_view);
      sKeys.put("layout/item_repay_0", R.layout.item_repay);
      sKeys.put("layout/item_repay_bank_0", R.layout.item_repay_bank);
      sKeys.put("layout/item_repayment_schedule_0", R.layout.item_repayment_schedule);
      sKeys.put("layout/item_watch_rule_0", R.layout.item_watch_rule);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      // The lender_ and act_ common webview tags are separate keys with separate resource ids, so
      // getLayoutId never returns one layout for the other's tag.
      sKeys.put("layout/lender_act_common_webview_0", R.layout.lender_act_common_webview);
      sKeys.put("layout/view_action_button_0", R.layout.view_action_button);
      sKeys.put("layout/view_agreen_protocol_0", R.layout.view_agreen_protocol);
      sKeys.put("layout/view_alert_gift_0", R.layout.view_alert_gift);
      sKeys.put("layout/view_amount_explanation_dialog_0", R.layout.view_amount_explanation_dialog);
      sKeys.put("layout/view_checkbox_0", R.layout.view_checkbox);
      sKeys.put("layout/view_coupon_0", R.layout.view_coupon);
      sKeys.put("layout/view_emergency_contact_item_0", R.layout.view_emergency_contact_item);
      sKeys.put("layout/view_home_ad_0", R.layout.view_home_ad);
      sKeys.put("layout/view_home_banner_0", R.layout.view_home_banner);
      sKeys.put("layout/view_home_merchant_0", R.layout.view_home_merchant);
      sKeys.put("layout/view_input_0", R.layout.view_input);
      sKeys.put("layout/view_input_code_0", R.layout.view_input_code);
      sKeys.put("layout/view_modify_user_info_progress_0", R.layout.view_modify_user_info_progress);
      sKeys.put("layout/view_query_emergency_contact_item_0", R.layout.view_query_emergency_contact_item);
      sKeys.put("layout/view_rollover_detail_view_0", R.layout.view_rollover_detail_view);
      sKeys.put("layout/view_rollover_reason_item_0", R.layout.view_rollover_reason_item);
      sKeys.put("layout/view_select_0", R.layout.view_select);
      sKeys.put("layout/view_select_tab_0", R.layout.view_select_tab);
      sKeys.put("layout/view_service_explanation_dialog_0", R.layout.view_service_explanation_dialog);
      sKeys.put("layout/view_star_0", R.layout.view_star);
      sKeys.put("layout/view_topbar_0", R.layout.view_topbar);
      sKeys.put("layout/view_user_member_progress_0", R.layout.view_user_member_progress);
      sKeys.put("layout/view_withdraw_confirm_dialog_0", R.layout.view_withdraw_confirm_dialog);
      // The last entry matches the last put in INTERNAL_LAYOUT_ID_LOOKUP. HashMap.put replaces the
      // value of a key already present, so a duplicate tag string would keep only the later
      // resource id.
      sKeys.put("layout/act_payment_history_list_0", R.layout.act_payment_history_list);
    }
  }
}
