package cn.zenbedex.mobrisk;

public interface TDRiskCaptchaCallback {
    void onReady();

    void onSuccess(String validateToken);

    void onFailed(int errorCode, String errorMsg);
}
