/*
 * Holds the HTTP API service and collects the subscriptions that subclasses start through
 * addSubscriber. Each one runs on the io scheduler and delivers results on the Android main
 * thread. All of them share one CompositeDisposable, which onCleared disposes at once.
 */
package com.weltafen.singa.buildnew.base;

import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.http.HttpApi;
import com.weltafen.singa.buildnew.http.HttpClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseModel {
    protected HttpApi apiService;
    protected CompositeDisposable mDisposables;

    public BaseModel() {
        if (apiService == null) {
            // apiService is still null at this point, so each model instance gets its own service
            // from HttpClient.
            apiService = HttpClient.initApiService();
        }
    }

    public void addSubscriber(Observable observable, ApiSubscriber subscriber) {
        // The composite is created lazily, on the first subscription.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        Object o = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        // subscribeWith returns the subscriber itself, so the subscriber must implement Disposable
        // or this cast throws.
        mDisposables.add((Disposable) o);
    }

    public void addSubscriber(Observable observable, ApiSubscriObs subscriber) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        Object o = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        mDisposables.add((Disposable) o);
    }


    public void onCleared() {
        if (mDisposables != null && !mDisposables.isDisposed()) {
            // mDisposables is not recreated afterwards, so a subscription added by a later
            // addSubscriber is disposed as soon as it is added.
            mDisposables.dispose();
        }
    }

}
