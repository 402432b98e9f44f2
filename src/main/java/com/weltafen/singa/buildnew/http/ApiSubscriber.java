/*
 * Generic RxJava observer for unwrapped response types that routes each event to subclass hooks.
 * As in the BaseResponse variant, onStart checks connectivity before calling onInit. onNext
 * inspects only results that extend BaseBean and fails them when isSuccess is false; any other
 * non-null type goes straight to onSuccess. onError passes the throwable's own message through,
 * and onFinish follows both onComplete and onError.
 */
package com.weltafen.singa.buildnew.http;

import android.text.TextUtils;

import com.weltafen.singa.R;
import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.beans.BaseBean;

import io.reactivex.observers.DisposableObserver;

public abstract class ApiSubscriber<T> extends DisposableObserver<T> {

    public abstract void onInit();

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg, int code);

    public abstract void onFinish();

    @Override
    protected void onStart() {
        super.onStart();
        if(!NetworkUtil.getInstance().isNetWorkAvailable(SingaApplication.getInstance())) {
            onFailure(SingaApplication.getInstance().getString(R.string.string_network_empty),-1);
            return;
        }
        onInit();
    }

    @Override
    public void onNext(T t) {
        if(t == null) {
            return;
        }
        if(t instanceof BaseBean) {//返回类型继承BaseBean时根据isSuccess判断是否失败
            BaseBean baseBean = (BaseBean) t;
            if(!baseBean.isSuccess()) {
                // If onFailure throws here, it is called again with the same message and code -1.
                try {
                    onFailure(baseBean.getMessage(), baseBean.getCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(baseBean.getMessage(),-1);
                }
                return;
            }
        }
        onSuccess(t);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The timeout test runs first, so a message such as "connect timed out" is reduced to
        // "timed out". Other non-empty messages pass through unchanged, and a null or empty one
        // becomes "false".
        if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("timed out")) {
            onFailure("timed out", -1);
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            onFailure(e.getMessage(), -1);
        } else {
            onFailure("false", -1);
        }
        onFinish();
    }
}
