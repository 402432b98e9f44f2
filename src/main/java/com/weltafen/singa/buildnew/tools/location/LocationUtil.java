package com.weltafen.singa.buildnew.tools.location;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.weltafen.singa.buildnew.callback.ICallBack;

/**
 * Runtime permission request whose answer (Boolean: all granted) goes to an ICallBack.
 */
public class LocationUtil {

    @SuppressLint("CheckResult")
    public static void requestAppPermissions(FragmentActivity activity, String[] permissions, ICallBack callBack) {
        try {
            new RxPermissions(activity).requestEachCombined(permissions).subscribe(
                    permission -> callBack.callback(permission.granted),
                    error -> callBack.callback(false));
        } catch (Exception e) {
            callBack.callback(false);
        }
    }
}
