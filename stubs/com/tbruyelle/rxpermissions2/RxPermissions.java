// Stand-in for rxpermissions2's RxPermissions: runtime permission requests as RxJava2 Observables.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {

    private static final String TAG = "RxPermissionsStub";
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEachCombined(permissions).map(p -> p.granted);
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        boolean all = true;
        for (String p : permissions) all &= isGranted(p);
        if (all) return Observable.just(new Permission(String.join(", ", permissions), true, false));
        ReplaySubject<Permission> subject = ReplaySubject.create();
        FragmentManager fm = mActivity.getSupportFragmentManager();
        Fragment found = fm.findFragmentByTag(TAG);
        RxPermissionsFragment fragment;
        if (found instanceof RxPermissionsFragment) {
            fragment = (RxPermissionsFragment) found;
        } else {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.request(permissions, subject);
        return subject;
    }
}
