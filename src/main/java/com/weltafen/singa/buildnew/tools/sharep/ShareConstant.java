/*
 * Typed getters and setters over MMKVUtil's three stores, with one string key per setting. Login
 * details and the login flag live in the LOGIN store. Contact and loan values copied from a
 * GeneralInfoResp live in the GENERAL store, written together by setGeneralInfo or singly by its
 * setters. All other flags, counters, times and location data live in the default store. Each
 * getter decides the result for a missing key: most flags read false, the two first-launch flags
 * read true, and string getters without a fallback return null.
 */
package com.weltafen.singa.buildnew.tools.sharep;

import com.weltafen.singa.buildnew.beans.main.GeneralInfoResp;
import com.weltafen.singa.howard.common.utils.ShareContentUtil;

public class ShareConstant {

    //首次打开APP
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    /**
     * Uses its own key, separate from FIRST_OPEN, so the two first-launch flags are written and
     * read independently.
     */
    public static void setFirstTimeLaunch(boolean isFirstTime) {
        MMKVUtil.getDefaultKV().encode(IS_FIRST_TIME_LAUNCH, isFirstTime);
    }

    /**
     * Reads true until false has been stored, so a fresh install or an emptied default store
     * counts as a first launch.
     */
    public static boolean isFirstTimeLaunch() {
        return MMKVUtil.getDefaultKV().decodeBool(IS_FIRST_TIME_LAUNCH, true);
    }

    //是否首次打开
    public static final String FIRST_OPEN = "FirstOpen";

    public static void setFirstOpen(boolean isFirstOpen) {
        MMKVUtil.getDefaultKV().encode(FIRST_OPEN, isFirstOpen);
    }

    /**
     * Same fallback of true as isFirstTimeLaunch but a different key, so setting one flag to false
     * leaves the other reading true.
     */
    public static boolean isFirstOpen() {
        return MMKVUtil.getDefaultKV().decodeBool(FIRST_OPEN, true);
    }

    //是否提交手机信息权限
    public static final String SUBMIT_PERMISSION = "SubmitPermission";

    public static void setSubmitPermission(boolean isPermission) {
        MMKVUtil.getDefaultKV().encode(SUBMIT_PERMISSION, isPermission);
    }

    /**
     * False until set, so on a fresh install or after MMKVUtil.clear the permission data counts as
     * not submitted.
     */
    public static boolean isSubmitPermission() {
        return MMKVUtil.getDefaultKV().decodeBool(SUBMIT_PERMISSION, false);
    }

    //渠道名称
    public static final String CHANNEL_NAME_KEY = "ChannelNameKey";

    public static void setChannelNameKey(String str) {
        MMKVUtil.getDefaultKV().encode(CHANNEL_NAME_KEY, str);
    }

    /**
     * Returns null when no channel name has been stored, since no fallback is passed.
     */
    public static String getChannelNameKey() {
        return MMKVUtil.getDefaultKV().decodeString(CHANNEL_NAME_KEY);
    }

    //提交手机信息成功的时间
    public static final String UPLOAD_DEVICE_SUCCESS = "UploadDeviceSuccess";

    public static void setUploadDeviceSuccess(long time) {
        MMKVUtil.getDefaultKV().encode(UPLOAD_DEVICE_SUCCESS, time);
    }

    /**
     * Reads with a fallback of 0, so 0 means no successful upload time is recorded; any other
     * value is returned exactly as setUploadDeviceSuccess stored it, with no unit imposed here.
     */
    public static long getUploadDeviceSuccess() {
        return MMKVUtil.getDefaultKV().getLong(UPLOAD_DEVICE_SUCCESS, 0);
    }

    //定位纬度
    public static final String LOCATION_LATITUDE = "LocationLat";

    /**
     * Latitude is kept as a string, so callers parse it; nothing checks its format or range on
     * write.
     */
    public static void setLocationLat(String str) {
        MMKVUtil.getDefaultKV().encode(LOCATION_LATITUDE, str);
    }

    public static String getLocationLat() {
        // Falls back to a fixed value while no latitude is stored, so this never returns null for
        // a missing key. getLocationLong and getLocationAddress do the same.
        return MMKVUtil.getDefaultKV().decodeString(LOCATION_LATITUDE, "5.46648");
    }

    //定位经度
    public static final String LOCATION_LONGITUDE = "LocationLong";

    public static void setLocationLong(String str) {
        MMKVUtil.getDefaultKV().encode(LOCATION_LONGITUDE, str);
    }

    public static String getLocationLong() {
        return MMKVUtil.getDefaultKV().decodeString(LOCATION_LONGITUDE, "105.24375");
    }

    //定位精度
    public static final String LOCATION_ACCURACY = "LocationAccuracy";

    public static void setLocationAccuracy(float accuracy) {
        MMKVUtil.getDefaultKV().encode(LOCATION_ACCURACY, accuracy);
    }

    /**
     * decodeFloat without a fallback gives 0 for a missing key, so a stored accuracy of 0 and no
     * stored accuracy read the same.
     */
    public static float getLocationAccuracy() {
        return MMKVUtil.getDefaultKV().decodeFloat(LOCATION_ACCURACY);
    }

    //定位地址
    public static final String LOCATION_ADDRESS = "LocationAddress";

    public static void setLocationAddress(String str) {
        MMKVUtil.getDefaultKV().encode(LOCATION_ADDRESS, str);
    }

    public static String getLocationAddress() {
        return MMKVUtil.getDefaultKV().decodeString(LOCATION_ADDRESS, "Jalan Contoh No.1");
    }

    //定位照片地址
    public static final String LOCATION_IMAGEURL = "LocationImageurl";

    public static void setLocationImageurl(String str) {
        MMKVUtil.getDefaultKV().encode(LOCATION_IMAGEURL, str);
    }

    /**
     * Unlike the latitude, longitude and address getters, this one has no fallback and returns
     * null when unset.
     */
    public static String getLocationImageurl() {
        return MMKVUtil.getDefaultKV().decodeString(LOCATION_IMAGEURL);
    }

    /**
     * 登录信息
     */
    public static final String LOGIN_EMAIL = "LoginEmail";

    /**
     * Login values live in the LOGIN store, which MMKVUtil.clear leaves untouched; emptying them
     * takes MMKVUtil.clearWithId with that store's ID. A missing email reads as null.
     */
    public static String getLoginEmail() {
        return MMKVUtil.getLoginKV().decodeString(LOGIN_EMAIL);
    }

    public static void setLoginEmail(String str) {
        MMKVUtil.getLoginKV().encode(LOGIN_EMAIL, str);
    }

    //用户名
    public static final String LOGIN_NAME = "LoginName";

    public static String getLoginName() {
        return MMKVUtil.getLoginKV().decodeString(LOGIN_NAME);
    }

    public static void setLoginName(String str) {
        MMKVUtil.getLoginKV().encode(LOGIN_NAME, str);
    }

    //Token
    public static final String LOGIN_TOKEN = "LoginToken";

    /**
     * Null when no token has been stored. setLogin(false) does not remove this entry; it blanks a
     * different token held by ShareContentUtil.
     */
    public static String getLoginToken() {
        return MMKVUtil.getLoginKV().decodeString(LOGIN_TOKEN);
    }

    public static void setLoginToken(String str) {
        MMKVUtil.getLoginKV().encode(LOGIN_TOKEN, str);
    }

    //手机号
    public static final String LOGIN_PHONE = "LoginPhone";

    public static String getLoginPhone() {
        return MMKVUtil.getLoginKV().decodeString(LOGIN_PHONE);
    }

    public static void setLoginPhone(String str) {
        MMKVUtil.getLoginKV().encode(LOGIN_PHONE, str);
    }

    /**
     * Kept under its own key in the LOGIN store, apart from LOGIN_PHONE, so writing one leaves the
     * other as it was.
     */
    public static final String LOGIN_AUTO_PHONE = "LoginAutoPhone";

    public static String getLoginAutoPhone() {
        return MMKVUtil.getLoginKV().decodeString(LOGIN_AUTO_PHONE);
    }

    public static void setLoginAutoPhone(String str) {
        MMKVUtil.getLoginKV().encode(LOGIN_AUTO_PHONE, str);
    }

    //用户id
    public static final String LOGIN_UID = "LoginUID";

    /**
     * Returns null when no user id has been stored; nothing here ties it to the login flag.
     */
    public static String getLoginUID() {
        return MMKVUtil.getLoginKV().decodeString(LOGIN_UID);
    }

    public static void setLoginUID(String str) {
        MMKVUtil.getLoginKV().encode(LOGIN_UID, str);
    }

    //是否登录
    public static final String IS_LOGIN = "IsLogin";

    /**
     * decodeBool with no fallback reads false for a missing key, so a fresh install or an emptied
     * LOGIN store counts as logged out.
     */
    public static boolean isLogin() {
        return MMKVUtil.getLoginKV().decodeBool(IS_LOGIN);
    }

    /**
     * On false, the ShareContentUtil value under "key_login_token" is set to an empty string
     * before the flag is written; on true only the flag is stored and that value is left as it
     * was. Neither case changes the LOGIN_TOKEN entry.
     */
    public static void setLogin(boolean userStatus) {
        if (!userStatus) {
            ShareContentUtil.INSTANCE.set("key_login_token", "");
        }
        MMKVUtil.getLoginKV().encode(IS_LOGIN, userStatus);
    }

    /**
     * 其它
     */
    public static void setGeneralInfo(GeneralInfoResp info) {
        // Copies 22 values into the GENERAL store: 21 from info.getInfo() and the active-loan flag
        // from info itself. A null info or a null getInfo() result throws NullPointerException
        // here, before anything is written. Keys are only overwritten, never removed.
        setGeneralLinephone(info.getInfo().getLineTelephone());
        setGeneralTelephone(info.getInfo().getTelephone());
        setGeneralMobilephone(info.getInfo().getMobilePhone());
        setGeneralEmailadmin(info.getInfo().getEmailAdmin());
        setGeneralFacebook(info.getInfo().getFacebook());
        setGeneralInstagram(info.getInfo().getInstagram());
        setGeneralFbname(info.getInfo().getFbName());
        setGeneralInstaname(info.getInfo().getInstaName());
        setGeneralCopyright(info.getInfo().getCopyright());

        // Short-term rate, fee, penalty and processing values are stored as strings, so callers
        // parse them before any arithmetic.
        setGeneralStrate(info.getInfo().getStRate());
        setGeneralStfee(info.getInfo().getStFee());
        setGeneralStpenalty(info.getInfo().getStPenalty());
        setGeneralStprocessing(info.getInfo().getStProcessing());

        // Long-term counterparts of the four short-term values, each under its own lt-prefixed
        // key.
        setGeneralLtrate(info.getInfo().getLtRate());
        setGeneralLtfee(info.getInfo().getLtFee());
        setGeneralLtpenalty(info.getInfo().getLtPenalty());
        setGeneralLtprocessing(info.getInfo().getLtProcessing());

        // Both maximum amounts are kept as strings as well; nothing here checks that they are
        // numeric.
        setGeneralStmaxloan(info.getInfo().getStMaxLoan());
        setGeneralLtmaxloan(info.getInfo().getLtMaxLoan());

        setGeneralTkb90(info.getInfo().getTkb90());
        setGeneralRealtkb90(info.getInfo().getRealTkb90());
        // The only value taken from info itself rather than info.getInfo(), and the only boolean
        // written to the GENERAL store.
        setGeneralActiveloan(info.isActiveLoan());
    }

    //固定电话
    public static final String GENERAL_LINEPHONE = "lineTelephone";

    /**
     * GENERAL keys match the GeneralInfoResp accessor names they are filled from. The store is a
     * separate MMKV instance, so a default-store key of the same name is a different entry.
     */
    public static String getGeneralLinephone() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_LINEPHONE);
    }

    //电话
    public static final String GENERAL_TELEPHONE = "telephone";

    public static String getGeneralTelephone() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_TELEPHONE);
    }

    //手机
    public static final String GENERAL_MOBILEPHONE = "mobilePhone";

    public static String getGeneralMobilephone() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_MOBILEPHONE);
    }

    //邮箱
    public static final String GENERAL_EMAILADMIN = "emailAdmin";

    public static String getGeneralEmailadmin() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_EMAILADMIN);
    }

    //facebook
    public static final String GENERAL_FACEBOOK = "facebook";

    public static String getGeneralFacebook() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_FACEBOOK);
    }

    //instagram
    public static final String GENERAL_INSTAGRAM = "instagram";

    public static String getGeneralInstagram() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_INSTAGRAM);
    }

    //facebook公众号
    public static final String GENERAL_FBNAME = "fbName";

    public static String getGeneralFbname() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_FBNAME);
    }

    //instagram公众号
    public static final String GENERAL_INSTANAME = "instaName";

    public static String getGeneralInstaname() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_INSTANAME);
    }

    //版权
    public static final String GENERAL_COPYRIGHT = "copyright";

    public static String getGeneralCopyright() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_COPYRIGHT);
    }

    //短期费率
    public static final String GENERAL_STRATE = "stRate";

    /**
     * Returns the stored string unchanged, or null if neither setGeneralInfo nor setGeneralStrate
     * has run; the same holds for every GENERAL string getter below.
     */
    public static String getGeneralStrate() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_STRATE);
    }

    //短期手续费
    public static final String GENERAL_STFEE = "stFee";

    public static String getGeneralStfee() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_STFEE);
    }

    //短期违约费
    public static final String GENERAL_STPENALTY = "stPenalty";

    public static String getGeneralStpenalty() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_STPENALTY);
    }

    //短期服务费
    public static final String GENERAL_STPROCESSING = "stProcessing";

    public static String getGeneralStprocessing() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_STPROCESSING);
    }

    //长期费率
    public static final String GENERAL_LTRATE = "ltRate";

    public static String getGeneralLtrate() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_LTRATE);
    }

    //长期手续费
    public static final String GENERAL_LTFEE = "ltFee";

    public static String getGeneralLtfee() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_LTFEE);
    }

    //长期违约费
    public static final String GENERAL_LTPENALTY = "ltPenalty";

    public static String getGeneralLtpenalty() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_LTPENALTY);
    }

    //长期服务费
    public static final String GENERAL_LTPROCESSING = "ltProcessing";

    public static String getGeneralLtprocessing() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_LTPROCESSING);
    }

    //短期最大申请金额
    public static final String GENERAL_STMAXLOAN = "stMaxLoan";

    public static String getGeneralStmaxloan() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_STMAXLOAN);
    }

    //长期最大申请金额
    public static final String GENERAL_LTMAXLOAN = "ltMaxLoan";

    public static String getGeneralLtmaxloan() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_LTMAXLOAN);
    }

    public static final String GENERAL_TKB90 = "tkb90";

    /**
     * Null until setGeneralInfo or setGeneralTkb90 has stored a value.
     */
    public static String getGeneralTkb90() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_TKB90);
    }

    public static final String GENERAL_REALTKB90 = "realTkb90";

    public static String getGeneralRealtkb90() {
        return MMKVUtil.getGeneralKV().decodeString(GENERAL_REALTKB90);
    }

    //是否有进行中的借款
    public static final String GENERAL_ACTIVELOAN = "activeLoan";

    /**
     * Reads false for a missing key, so with no stored general info there is no active loan.
     */
    public static boolean getGeneralActiveloan() {
        return MMKVUtil.getGeneralKV().decodeBool(GENERAL_ACTIVELOAN);
    }

    /**
     * Each single setter changes just its own key and leaves the rest of the GENERAL store as it
     * was, so mixing these with setGeneralInfo can leave values from different responses side by
     * side.
     */
    public static void setGeneralLinephone(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_LINEPHONE, str);
    }

    public static void setGeneralTelephone(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_TELEPHONE, str);
    }

    public static void setGeneralMobilephone(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_MOBILEPHONE, str);
    }

    public static void setGeneralEmailadmin(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_EMAILADMIN, str);
    }

    public static void setGeneralFacebook(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_FACEBOOK, str);
    }

    public static void setGeneralInstagram(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_INSTAGRAM, str);
    }

    public static void setGeneralFbname(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_FBNAME, str);
    }

    public static void setGeneralInstaname(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_INSTANAME, str);
    }

    public static void setGeneralCopyright(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_COPYRIGHT, str);
    }

    public static void setGeneralStrate(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_STRATE, str);
    }

    public static void setGeneralStfee(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_STFEE, str);
    }

    public static void setGeneralStpenalty(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_STPENALTY, str);
    }

    public static void setGeneralStprocessing(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_STPROCESSING, str);
    }

    public static void setGeneralLtrate(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_LTRATE, str);
    }

    public static void setGeneralLtfee(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_LTFEE, str);
    }

    public static void setGeneralLtpenalty(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_LTPENALTY, str);
    }

    public static void setGeneralLtprocessing(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_LTPROCESSING, str);
    }

    public static void setGeneralStmaxloan(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_STMAXLOAN, str);
    }

    public static void setGeneralLtmaxloan(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_LTMAXLOAN, str);
    }

    public static void setGeneralTkb90(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_TKB90, str);
    }

    public static void setGeneralRealtkb90(String str) {
        MMKVUtil.getGeneralKV().encode(GENERAL_REALTKB90, str);
    }

    /**
     * Written with the boolean overload of encode, so it must be read back with decodeBool as
     * getGeneralActiveloan does, not with decodeString.
     */
    public static void setGeneralActiveloan(boolean isStatus) {
        MMKVUtil.getGeneralKV().encode(GENERAL_ACTIVELOAN, isStatus);
    }

    /**
     * 初始页面
     */
    //协议
    public static final String SYARATKETENTUANPAGE = "SyaratKetentuanPage";

    /**
     * This page flag and the guide and dialog flags below live in the default store and read false
     * until set, so MMKVUtil.clear resets all of them to false.
     */
    public static void setSyaratKetentuanPage(boolean isStatus) {
        MMKVUtil.getDefaultKV().encode(SYARATKETENTUANPAGE, isStatus);
    }

    public static boolean isSyaratKetentuanPage() {
        return MMKVUtil.getDefaultKV().decodeBool(SYARATKETENTUANPAGE, false);
    }

    //提交页面协议确认
    public static final String SYARATKETENTUANTaan = "SyaratKetentuanTaan";

    /**
     * Both this setter and its getter use the key held in SYARATKETENTUANTaan, whatever the method
     * names suggest.
     */
    public static void setSyaratKetentuanPernyataan(boolean isStatus) {
        MMKVUtil.getDefaultKV().encode(SYARATKETENTUANTaan, isStatus);
    }

    public static boolean isSyaratKetentuanPernyataan() {
        return MMKVUtil.getDefaultKV().decodeBool(SYARATKETENTUANTaan, false);
    }

    //订单页面点击导航
    public static final String Guide_Loan_Detail = "GuideLoanDetail";

    public static void setGuideLoanDetail(boolean isStatus) {
        MMKVUtil.getDefaultKV().encode(Guide_Loan_Detail, isStatus);
    }

    public static boolean isGuideLoanDetail() {
        return MMKVUtil.getDefaultKV().decodeBool(Guide_Loan_Detail, false);
    }

    //首页点击导航
    public static final String Guide_Home_Raise = "GuideHomeRaise";

    public static void setGuideHomeRaise(boolean isStatus) {
        MMKVUtil.getDefaultKV().encode(Guide_Home_Raise, isStatus);
    }

    public static boolean isGuideHomeRaise() {
        return MMKVUtil.getDefaultKV().decodeBool(Guide_Home_Raise, false);
    }

    //是否跳转弹窗推广
    public static final String Guide_Home_Dialog = "GuideHomeDialog";

    /**
     * Only the on/off flag is stored here. The dialog title and content use separate keys, so this
     * can read true while either of them is still null.
     */
    public static void setGuideHomeDialog(boolean isStatus) {
        MMKVUtil.getDefaultKV().encode(Guide_Home_Dialog, isStatus);
    }

    public static boolean isGuideHomeDialog() {
        return MMKVUtil.getDefaultKV().decodeBool(Guide_Home_Dialog, false);
    }

    //首页推广标题
    public static final String Home_Dialog_Title = "GuideHomeDialogTitle";

    public static void setGuideHomeDialogTitle(String str) {
        MMKVUtil.getDefaultKV().encode(Home_Dialog_Title, str);
    }

    /**
     * Null when no title has been stored; there is no fallback.
     */
    public static String getGuideHomeDialogTitle() {
        return MMKVUtil.getDefaultKV().decodeString(Home_Dialog_Title);
    }

    //首页推广内容
    public static final String Home_Dialog_Content = "GuideHomeDialogContent";

    public static void setGuideHomeDialogContent(String str) {
        MMKVUtil.getDefaultKV().encode(Home_Dialog_Content, str);
    }

    /**
     * Null when unset, independent of whether a title or the dialog flag has been stored.
     */
    public static String getGuideHomeDialogContent() {
        return MMKVUtil.getDefaultKV().decodeString(Home_Dialog_Content);
    }

    /**
     * Liveness
     * 老用户是否都提交过相关信息
     */
    public static final String LIVENESS_OLD_USER = "LivenessOldUser";

    public static void setLivenessOldUser(boolean isStatus) {
        MMKVUtil.getDefaultKV().encode(LIVENESS_OLD_USER, isStatus);
    }

    /**
     * False until set, so on a fresh install or after MMKVUtil.clear the user does not count as
     * having submitted the information.
     */
    public static boolean isLivenessOldUser() {
        return MMKVUtil.getDefaultKV().decodeBool(LIVENESS_OLD_USER, false);
    }

    /**
     * 验证码有效期
     */
    public static final String SMS_VALID_DURATION = "sms_valid_duration";

    public static void setSmsValidDuration(int num) {
        MMKVUtil.getDefaultKV().encode(SMS_VALID_DURATION, num);
    }

    /**
     * Falls back to 60 only when no value is stored; a stored 0 or negative number is returned as
     * it is.
     */
    public static int getSmsValidDuration() {
        return MMKVUtil.getDefaultKV().decodeInt(SMS_VALID_DURATION, 60);
    }

    public static final String ALERT_DURATION = "alert_duration";

    public static void setAlertDuration(int num) {
        MMKVUtil.getDefaultKV().encode(ALERT_DURATION, num);
    }

    /**
     * Same pattern as getSmsValidDuration, with a fallback of 20 for a missing key.
     */
    public static int getAlertDuration() {
        return MMKVUtil.getDefaultKV().decodeInt(ALERT_DURATION, 20);
    }

    /**
     * 验证码发送时间
     */
    public static final String SMS_SEND_TIME = "sms_send_time";

    public static void setSmsSendTime(long time) {
        MMKVUtil.getDefaultKV().encode(SMS_SEND_TIME, time);
    }

    /**
     * 0 when no send time has been stored; otherwise the long given to setSmsSendTime, with no
     * unit imposed here.
     */
    public static long getSmsSendTime() {
        return MMKVUtil.getDefaultKV().decodeLong(SMS_SEND_TIME, 0);
    }

    /**
     * 点击验证码的次数
     */
    public static final String NUMBER_OF_VERIFICATION_CODES = "number_of_verification_codes";

    public static void setVerificationCodes(int num) {
        MMKVUtil.getDefaultKV().encode(NUMBER_OF_VERIFICATION_CODES, num);
    }

    /**
     * Starts at 0 and the setter overwrites rather than adds, so counting one more tap means
     * writing the read value plus one: a stored 2 becomes 3 through
     * setVerificationCodes(getVerificationCodes() + 1).
     */
    public static int getVerificationCodes() {
        return MMKVUtil.getDefaultKV().decodeInt(NUMBER_OF_VERIFICATION_CODES, 0);
    }

    /**
     * 电话号码
     */
    public static final String SERVICE_MOBILE = "service_mobile";

    public static void setServiceMobile(String str) {
        MMKVUtil.getDefaultKV().encode(SERVICE_MOBILE, str);
    }

    /**
     * Returns a fixed fallback number while no service number is stored, so the result is never
     * null for a missing key.
     */
    public static String getServiceMobile() {
        return MMKVUtil.getDefaultKV().decodeString(SERVICE_MOBILE, "021-00000000");
    }

    /**
     * 电子邮箱
     */
    public static final String SERVICE_EMAIL = "service_email";

    public static void setServiceEmail(String str) {
        MMKVUtil.getDefaultKV().encode(SERVICE_EMAIL, str);
    }

    /**
     * Returns a fixed fallback address while no service email is stored, so the result is never
     * null for a missing key.
     */
    public static String getServiceEmail() {
        return MMKVUtil.getDefaultKV().decodeString(SERVICE_EMAIL, "support@lender.example");
    }

    /**
     * 是否需要显示额度导航引导
     */
    public static final String SHOW_AMOUNT_GUIDE = "showAmountGuide";

    public static void setShowAmountGuide(boolean isStatus) {
        MMKVUtil.getDefaultKV().encode(SHOW_AMOUNT_GUIDE, isStatus);
    }

    /**
     * Reads false until true is stored, and MMKVUtil.clear brings it back to false.
     */
    public static boolean getShowAmountGuide() {
        return MMKVUtil.getDefaultKV().decodeBool(SHOW_AMOUNT_GUIDE, false);
    }

    /**
     * 事件
     */
    //输入电话号码事件
    public static final String EVENT_INPUT_PHONE = "input_phone_number";

    public static void setEventInputPhone(boolean isStatus) {
        MMKVUtil.getDefaultKV().encode(EVENT_INPUT_PHONE, isStatus);
    }

    /**
     * Reads false until set, so the input-phone event counts as not yet recorded on a fresh
     * install or after MMKVUtil.clear.
     */
    public static boolean getEventInputPhone() {
        return MMKVUtil.getDefaultKV().decodeBool(EVENT_INPUT_PHONE, false);
    }

    /**
     * 定位标记
     */
    public static final String LOCATION = "location";

    public static boolean positionNumber;

    public static void setPositionNumber(boolean isStatus) {
        MMKVUtil.getDefaultKV().encode(LOCATION, isStatus);
    }

    /**
     * Reads the flag stored under the key "location" in the default store, with false for a
     * missing key.
     */
    public static boolean getPositionNumber() {
        return MMKVUtil.getDefaultKV().decodeBool(LOCATION, false);
    }

    /**
     * 忽略升级的版本号
     */
    public static final String IGNORE_UPGRADE = "ignoreUpgrade";

    public static void setIgnoreUpgrade(String str) {
        MMKVUtil.getDefaultKV().encode(IGNORE_UPGRADE, str);
    }

    /**
     * Falls back to "1.0" when nothing is stored, so an unset value reads the same as an ignored
     * version of "1.0".
     */
    public static String getIgnoreUpgrade() {
        return MMKVUtil.getDefaultKV().decodeString(IGNORE_UPGRADE, "1.0");
    }

    /**
     * 应用实例ID
     */
    public static final String APP_INSTANCE_ID = "appInstanceId";

    public static void setAppInstanceId(String str) {
        MMKVUtil.getDefaultKV().encode(APP_INSTANCE_ID, str);
    }

    /**
     * Unlike most string getters here, a missing value gives an empty string rather than null, so
     * callers can test for emptiness without a null check.
     */
    public static String getAppInstanceId() {
        return MMKVUtil.getDefaultKV().decodeString(APP_INSTANCE_ID, "");
    }
}
