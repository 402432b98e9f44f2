package cn.zenbedex.mobrisk;

public interface TDRiskLivenessCallback {
    void onSuccess(String result);

    void onError(String errorCode, String errorMsg, String sequenceId);
}
