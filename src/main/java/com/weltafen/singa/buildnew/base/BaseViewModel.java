/*
 * Android view model that owns an optional model and reports loading and network errors to the
 * screen through three single-use events. Clearing it also disposes the model's subscriptions.
 */
package com.weltafen.singa.buildnew.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.weltafen.singa.R;
import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.tools.SingleLiveEvent;
import com.zennorix.base.utils.UIStringUtil;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    /**
     * loadStart carries the loading text, loadEnd only signals, netError carries the message that
     * base screens toast.
     */
    public SingleLiveEvent<String> loadStart = new SingleLiveEvent<>();
    public SingleLiveEvent loadEnd = new SingleLiveEvent<>();
    public SingleLiveEvent<String> netError = new SingleLiveEvent<>();
    /**
     * Null when built with the one-argument constructor, as the factory does for BaseViewModel.
     */
    protected M model;

    public BaseViewModel(Application application) {
        this(application, null);
    }

    public BaseViewModel(Application application, M model) {
        super(application);
        this.model = model;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            // Disposes the HTTP subscriptions the model collected.
            model.onCleared();
        }
    }

    protected void startLoading(String strTxt) {
        if (!UIStringUtil.isNotNullOrEmpty(strTxt)) {
            // When UIStringUtil.isNotNullOrEmpty rejects the text, observers receive the
            // string_loading resource instead.
            strTxt = SingaApplication.getInstance().getString(R.string.string_loading);
        }
        loadStart.setValue(strTxt);
    }

    protected void endLoading() {
        loadEnd.call();
    }

    protected void OnError(String msg) {
        netError.setValue(msg);
    }


}
