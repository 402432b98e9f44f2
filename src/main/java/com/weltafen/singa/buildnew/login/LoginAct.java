/*
 * Handles phone-number login. The number must be non-empty and pass a format check. Both agreement
 * checkboxes must be ticked, and they can be ticked only by returning RESULT_OK from the agreement
 * web page, never by tapping the box. A server call then decides whether to open phone
 * verification or password entry. A one-time input_phone_number tracking event is sent on the
 * field's first focus, the keyboard opens after one second, and a login_success notification
 * closes this screen. The handler and notification registration set up in createData are released
 * in onDestroy, and back in any form returns to MainAct in a cleared task.
 */
package com.weltafen.singa.buildnew.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.weltafen.singa.BR;
import com.weltafen.singa.R;
import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.base.BaseActivity;
import com.weltafen.singa.buildnew.base.BaseVMFactory;
import com.weltafen.singa.buildnew.beans.login.BuryPointRequest;
import com.weltafen.singa.buildnew.beans.login.FirstPhoneResp;
import com.weltafen.singa.buildnew.beans.login.ResendSMSVerificationRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.buildnew.view.UIPopView;
import com.weltafen.singa.buildnew.webview.HtmlLoginProtrolAct;
import com.weltafen.singa.databinding.FragLoginBinding;
import com.weltafen.singa.howard.common.utils.NotificationUtil;
import com.weltafen.singa.howard.modules.login.InputPwdType;
import com.weltafen.singa.howard.modules.login.LoginModule;
import com.weltafen.singa.howard.modules.login.VerifyPhoneType;
import com.zennorix.base.utils.UIStringUtil;
import com.zennorix.base.utils.UIViewUtil;
import com.hjq.toast.ToastUtils;

public class LoginAct extends BaseActivity<FragLoginBinding, LoginViewModel> {

    /**
     * These two request codes let onActivityResult tell which agreement page returned, so the
     * right checkbox is ticked.
     */
    private static final int REQUEST_TERMSOFUSE = 22;
    private static final int REQUEST_PERNYATAAN = 3;
    private static final int RESOLVE_HINT = 33;
    /**
     * Only used for the delayed keyboard runnable; it is nulled in onDestroy after its pending
     * callbacks are removed.
     */
    private Handler handler = new Handler();

    @Override
    public LoginViewModel createViewModel() {
        // Builds the view model through BaseVMFactory with a fresh LoginModel for this activity.
        return new BaseVMFactory(new LoginModel()).create(LoginViewModel.class);
    }

    @Override
    public int createVMId() {
        return BR.viewmodel;
    }

    @Override
    public void createView() {
        bind.textTermsOfUse.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The terms-of-use link and its checkbox both send web_type "2" with
            // REQUEST_TERMSOFUSE, so either path can tick that box.
            bundle.putString("web_type", "2");
            startActivityForResult(HtmlLoginProtrolAct.class, bundle, REQUEST_TERMSOFUSE);
        });
        bind.textStatement.setOnClickListener(v -> {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("web_type", "3");
                startActivityForResult(HtmlLoginProtrolAct.class, bundle, REQUEST_PERNYATAAN);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The checkbox has already toggled when this runs; a tick is undone at once and the
        // agreement page opens instead, so only a RESULT_OK return in onActivityResult leaves it
        // checked.
        bind.checkboxTermsOfUse.setOnClickListener(v -> {
            if (!bind.checkboxTermsOfUse.isChecked())
                bind.checkboxTermsOfUse.setChecked(false);
            else {
                bind.checkboxTermsOfUse.setChecked(false);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_type", "2");
                    startActivityForResult(HtmlLoginProtrolAct.class, bundle, REQUEST_TERMSOFUSE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bind.checkboxStatement.setOnClickListener(v -> {
            if (!bind.checkboxStatement.isChecked())
                bind.checkboxStatement.setChecked(false);
            else {
                bind.checkboxStatement.setChecked(false);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_type", "3");
                    startActivityForResult(HtmlLoginProtrolAct.class, bundle, REQUEST_PERNYATAAN);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bind.phoneEditTextLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The flag read through ShareConstant is set right after sending, so the event
                // goes out only on the first focus while that flag is unset, tagged with the app's
                // GAID.
                if (hasFocus && !(ShareConstant.getEventInputPhone())) {
                    BuryPointRequest buryPointRequest = new BuryPointRequest();
                    BuryPointRequest.Param param = buryPointRequest.new Param();
                    param.setEvent("input_phone_number");
                    param.setUuid(SingaApplication.getInstance().getGaid());
                    buryPointRequest.setParam(param);
                    viewModel.buryPoint(buryPointRequest);
                    ShareConstant.setEventInputPhone(true);
                }
            }
        });
        bind.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty number, invalid format, both agreements ticked, then
                // the repeat-click guard, and each failure stops the login.
                if (TextUtils.isEmpty(getPhone())) {
                    ToastUtils.show(getString(R.string.enter_phone_number));
                    return;
                }
                if (!UIStringUtil.isValidMobileNumber(getPhone())) {
                    ToastUtils.show(getString(R.string.phone_wrong_format));
                    return;
                }
                if (checkboxChecked()) {
                    // The request goes ahead only when UIViewUtil.isRepeatClick() returns true;
                    // otherwise the tap is dropped silently.
                    if (!UIViewUtil.isRepeatClick()) {
                        return;
                    }
                    inputPhoneNumberEvent();
                    queryUsers(getPhone());
                }
            }
        });

        // The back icon leads to the same toMain path as the hardware back key.
        bind.ivBack.setOnClickListener(v -> toMain());
    }

    @Override
    public void createData() {
        // Shows the soft keyboard after a 1000 ms delay; onDestroy removes the runnable so it
        // cannot fire on a destroyed activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UIViewUtil.showSoftInputFromWindow(LoginAct.this, bind.phoneEditTextLogin);
            }
        }, 1000);
        requestHint();
        // Closes this screen when another part of the app posts login_success; the lambda returns
        // Unit because the callback is a Kotlin function type.
        NotificationUtil.Companion.getInstance().register("login_success", this, o -> {
            finish();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.frag_login;
    }


    private void inputPhoneNumberEvent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in createData so the notification callback no longer refers
        // to this activity.
        NotificationUtil.Companion.getInstance().unregister(this);
        if (handler != null) {
            // Passing null removes every pending callback, including the delayed keyboard
            // runnable.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 检查Checkbox是否全选
     */
    private boolean checkboxChecked() {
        // Returns true only when both boxes are ticked; otherwise it shows a dialog and returns
        // false, so the caller stops.
        if (bind.checkboxTermsOfUse.isChecked() && bind.checkboxStatement.isChecked())
            return true;
        new UIPopView.Builder(this)
                .setContent("Halo, silakan periksa perjanjian di bawah ini")
                .setIcon(R.mipmap.icon_dialog_login)
                .setTopBtnTxt(getResources().getString(R.string.ok))
                .build();
        return false;
    }

    private void queryUsers(String phone) {
        ResendSMSVerificationRequest resendSMSVerificationRequest = new ResendSMSVerificationRequest();
        resendSMSVerificationRequest.setMobilePhone(phone);
        // The server's type decides the next screen: 0 opens verification for registration, 1
        // opens verification with NoPwdAndSetPwd, 2 opens password input; null data or any other
        // type leaves the user here.
        viewModel.firstStepByPhone(resendSMSVerificationRequest, new ApiSubscriObs<FirstPhoneResp>() {
            @Override
            public void onInit() {

            }

            @Override
            public void onSuccess(FirstPhoneResp data) {
                if (data != null) {
                    if (data.getType() == 0 || data.getType() == 1) {
                        // The phone is read again from the field at callback time, not taken from
                        // the phone argument, and the enum ordinal is passed as an int.
                        LoginModule.INSTANCE.toVerifyPhoneAct(getPhone(), data.getType() == 0
                                ? VerifyPhoneType.Register.ordinal() : VerifyPhoneType.NoPwdAndSetPwd.ordinal());
                    } else if (data.getType() == 2) {
                        LoginModule.INSTANCE.toInputPwdAct(getPhone(), InputPwdType.Input.ordinal());
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // Failures show the server's message in a dialog and leave the screen as it was.
                new UIPopView.Builder(LoginAct.this)
                        .setTitle(getResources().getString(R.string.an_error_occurred))
                        .setContent(msg).setIcon(R.mipmap.icon_dialog_login)
                        .setTopBtnTxt(getResources().getString(R.string.ok))
                        .build();
            }

            @Override
            public void onFinish() {

            }
        });

    }

    private String getPhone() {
        // The text is not trimmed, so leading or trailing spaces reach the emptiness and format
        // checks.
        return bind.phoneEditTextLogin.getText().toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK ticks a box; cancelling the agreement page leaves it unchecked.
        if (requestCode == REQUEST_TERMSOFUSE && resultCode == RESULT_OK) {
            bind.checkboxTermsOfUse.setChecked(true);
        } else if (requestCode == REQUEST_PERNYATAAN && resultCode == RESULT_OK) {
            bind.checkboxStatement.setChecked(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back press with true stops the default finish, so toMain runs instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            toMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void toMain() {
        Intent intent = new Intent(this, MainAct.class);
        // NEW_TASK with CLEAR_TASK discards the existing back stack so MainAct starts as the root
        // of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void requestHint() {
    }

}
