/*
 * Runs the launch screen, which picks either a first-run privacy consent flow or a short delay,
 * then fetches server settings, stores them in app-wide holders and preferences, and hands off to
 * the lender or borrower app by role. createView starts the flow, and both of its branches end in
 * launchHomeScreen, which calls getSettingInfo. The success, exception and failure paths of the
 * settings request all reach openRoleApp. Its roleAppOpened flag lets the hand-off happen once per
 * activity instance.
 */
package com.weltafen.singa.buildnew.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.weltafen.singa.BR;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseActivity;
import com.weltafen.singa.buildnew.base.BaseVMFactory;
import com.weltafen.singa.buildnew.beans.mine.MineSettingResp;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.main.EventUtil;
import com.weltafen.singa.buildnew.splash.view.PermissionDialog;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.buildnew.webview.model.HtmlProtrolModel;
import com.weltafen.singa.databinding.ActSplashBinding;
import com.weltafen.singa.howard.common.utils.AppUtil;
import com.weltafen.singa.howard.common.utils.GsonUtil;
import com.weltafen.singa.howard.common.utils.ShareContentUtil;
import com.weltafen.singa.howard.dialogs.AlertDialog;
import com.weltafen.singa.howard.dialogs.ShowAppPrivacyDialog;
import com.weltafen.singa.lender.util.LenderSwitchRoleUtil;
import com.weltafen.singa.pushnotification.NotificationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SplashAct extends BaseActivity<ActSplashBinding, SplashViewModel> {

    private PermissionDialog permissionDialog = null;
    private boolean roleAppOpened = false;


    @Override
    public int createVMId() {
        return BR.viewmodel;
    }

    @Override
    public SplashViewModel createViewModel() {
        return new BaseVMFactory(new SplashModel()).create(SplashViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_splash;
    }

    @Override
    public void createView() {
        // With no data URI and FLAG_ACTIVITY_BROUGHT_TO_FRONT set, an existing task has only been
        // resurfaced, so this extra instance finishes at once instead of repeating the start flow.
        if (getIntent().getData() == null && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        NotificationUtils.clearNotifications(getApplicationContext());

        // Returning users wait 500 ms before the settings fetch. The no-argument Handler posts to
        // the looper of the thread that runs createView.
        if (!ShareConstant.isFirstTimeLaunch())
            new Handler().postDelayed(() -> launchHomeScreen(), 500L);
        else {
            homeAlertPrivacyAgreement();
        }

    }

    @Override
    public void createData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void launchHomeScreen() {
            getSettingInfo();
    }




//用户隐私协议弹窗
    private void homeAlertPrivacyAgreement() {
        ShowAppPrivacyDialog showAppPrivacyDialog = new ShowAppPrivacyDialog();
        showAppPrivacyDialog.setCallback(integer -> {
            // A value of -1 from the privacy dialog means the user declined. Any other value
            // counts as consent and goes straight to the settings fetch.
            if (integer == -1) {
                showAppPrivacyDialog.dismiss();
                AlertDialog.INSTANCE.showMessageDialog(SplashAct.this,
                        getString(R.string.HP1),
                        getString(R.string.HP2),
                        getString(R.string.HP3),
                        getString(R.string.MA104),
                        false,
                        new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                // On the follow-up message dialog, a negative choice ends the
                                // whole process with System.exit(0). A zero or positive choice
                                // continues the launch just as consent would.
                                if (integer < 0) {
                                    System.exit(0);
                                    return Unit.INSTANCE;
                                }
                                launchHomeScreen();
                                return Unit.INSTANCE;
                            }
                        });

            } else {
                launchHomeScreen();
            }
            return Unit.INSTANCE;
        });

        showAppPrivacyDialog.show(getSupportFragmentManager());
    }



    private boolean isActivityEnable() {
        return !isDestroyed() && !isFinishing();
    }

    //出借人角色则打开出借app，否则打开借款app. Runs once, as a failure can be reported twice.
    private void openRoleApp() {
        if (roleAppOpened) {
            return;
        }
        roleAppOpened = true;
        // The stored role picks the target. The lender app is opened with an empty string
        // argument, the borrower app with none.
        if(LenderSwitchRoleUtil.INSTANCE.isLenderRole()){
            LenderSwitchRoleUtil.INSTANCE.toLenderApp("");
        }else{
            LenderSwitchRoleUtil.INSTANCE.toBorrowApp();
        }
    }

    //获取设置信息
    private void getSettingInfo() {
        new HtmlProtrolModel().getSettingInfo(new ApiSubscriObs<MineSettingResp>() {
            @Override
            public void onInit() {
            }

            @Override
            public void onSuccess(MineSettingResp mineSettingResp) {
                if(mineSettingResp == null){
                    return;
                }

                try{

                    // These four fields are written only when present, so a missing field keeps
                    // whatever AppUtil already holds. The two calls below write their values
                    // unconditionally, null included.
                    if(mineSettingResp.use_mnv_switch != null){
                        AppUtil.INSTANCE.setUse_mnv_switch(mineSettingResp.use_mnv_switch);
                    }
                    if(mineSettingResp.third_party_logins != null){
                        // third_party_logins is converted by GsonUtil into a ThirdPartyLogin
                        // before it is stored. A conversion error falls into the catch below and
                        // still reaches openRoleApp.
                        MineSettingResp.ThirdPartyLogin thirdPartyLogin = GsonUtil.INSTANCE.toData( mineSettingResp.third_party_logins, MineSettingResp.ThirdPartyLogin.class );
                        AppUtil.INSTANCE.setThirdPartyLogin(thirdPartyLogin);
                    }
                    if(mineSettingResp.use_whats_up_first_switch != null){
                        AppUtil.INSTANCE.setUse_whats_up_first_switch(mineSettingResp.use_whats_up_first_switch);
                    }
                    if(mineSettingResp.tips_for_select_bank != null){
                        AppUtil.INSTANCE.setTips_for_select_bank(mineSettingResp.tips_for_select_bank);
                    }
                    //不可修改字段
                    AppUtil.INSTANCE.setUnmodifiable_fields(mineSettingResp.unmodifiable_fields);
                    //申请原因码
                    AppUtil.INSTANCE.setMApplyReasons(mineSettingResp.apply_reason);
                    ShareConstant.setSmsValidDuration(mineSettingResp.getSms_valid_duration());
                    ShareConstant.setAlertDuration(mineSettingResp.getAlert_duration());
                    ShareContentUtil.INSTANCE.set("key_login_protocol", mineSettingResp.getDefaults_selected()); //登录/注册协议默认选中状态
                    ShareContentUtil.INSTANCE.set("key_user_sign_protocol_expiration_days", mineSettingResp.user_sign_protocol_expiration_days); //用户签收协议的过期天数
                    ShareContentUtil.INSTANCE.set("key_bank_card_modify_time", mineSettingResp.bank_card_modify_time); //修改绑定银行卡的时长
                    ShareContentUtil.INSTANCE.set("key_user_sign_protocol_url", mineSettingResp.user_sign_protocol_url); //协议地址
                    ShareContentUtil.INSTANCE.set("key_applist_switch", mineSettingResp.applist_switch); //应用列表上传开关
                    ShareContentUtil.INSTANCE.set("old_lead_new_users_switch", mineSettingResp.old_lead_new_users_switch); //是否支持老户引新
                    ShareContentUtil.INSTANCE.set("setting_passwd_skip_switch", mineSettingResp.setting_passwd_skip_switch); //设置密码跳过开关
                    if (mineSettingResp.getContact_information() != null) {
                        ShareConstant.setServiceMobile(mineSettingResp.getContact_information().getMobile());
                        ShareConstant.setServiceEmail(mineSettingResp.getContact_information().getEmail());
                    }

                    // The flag is cleared only after every store above succeeds. If any step
                    // throws, or the request fails, it stays true and the next launch shows the
                    // privacy dialog again.
                    ShareConstant.setFirstTimeLaunch(false);
                    openRoleApp();

                }catch (Exception e){
                    // Any exception here is logged, then navigation continues with the stored settings.
                    EventUtil.INSTANCE.error("open screen",e.getMessage() );
                    openRoleApp();
                }



            }

            @Override
            public void onFailure(String msg, int code) {
                // Failure logs the message and code, then navigates with the stored settings.
                EventUtil.INSTANCE.error("open screen","msg:"+msg+",code:"+code );
                openRoleApp();
            }

            @Override
            public void onFinish() {

            }
            
            

        });
    }


}
