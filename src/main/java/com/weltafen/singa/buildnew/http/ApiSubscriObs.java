/*
 * RxJava observer for BaseResponse-wrapped results that routes each event to four hooks
 * implemented by subclasses. onStart calls onInit only when the network is available and otherwise
 * reports a failure. onNext unwraps the data when the code is 200 and reports the server message
 * and code otherwise. onFinish runs after both onComplete and onError.
 */
package com.weltafen.singa.buildnew.http;

import android.text.TextUtils;

import com.weltafen.singa.R;
import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.beans.BaseResponse;

import io.reactivex.observers.DisposableObserver;

public abstract class ApiSubscriObs<T> extends DisposableObserver<BaseResponse<T>> {
    public abstract void onInit();

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg, int code);

    public abstract void onFinish();

    @Override
    protected void onStart() {
        super.onStart();
        if (!NetworkUtil.getInstance().isNetWorkAvailable(SingaApplication.getInstance())) {
            onFailure(SingaApplication.getInstance().getString(R.string.string_network_empty), -1);
            return;
        }
        onInit();
    }

    public void onNext(BaseResponse<T> response) {
        if (response == null) {
            return;
        }
        // Any other code is a failure: for example, code 500 reaches onFailure with the server
        // message and 500, and onSuccess is skipped.
        if (response.getCode() != 200) {
            try {
                onFailure(response.getMsg(), response.getCode());
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(response.getMsg(), -1);
            }
            return;
        }
        onSuccess(response.getData());
    }

    public void onComplete() {
        onFinish();
    }

    public void onError(Throwable e) {
        e.printStackTrace();
        if (!NetworkUtil.getInstance().isNetWorkAvailable(SingaApplication.getInstance())) {
            onFailure("Mohon cek jaringan Anda", -1);
        } else if (TextUtils.isEmpty(e.getMessage()) || !e.getMessage().contains("timed out")) {
            onFailure("false", -1);
        } else {
            onFailure("timed out", -1);
        }
        onFinish();
    }
}
