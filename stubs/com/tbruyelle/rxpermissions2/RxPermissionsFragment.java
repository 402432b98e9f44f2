// Stand-in for rxpermissions2's headless fragment: asks the system and forwards the answers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {

    private final SparseArray<ReplaySubject<Permission>> mPending = new SparseArray<>();
    private int mNextCode = 42;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    @SuppressWarnings("deprecation")
    void request(String[] permissions, ReplaySubject<Permission> subject) {
        int code = mNextCode;
        mNextCode = mNextCode >= 0xFF00 ? 42 : mNextCode + 1;
        mPending.put(code, subject);
        requestPermissions(permissions, code);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ReplaySubject<Permission> subject = mPending.get(requestCode);
        if (subject == null) return;
        mPending.remove(requestCode);
        boolean granted = permissions.length > 0;
        boolean rationale = false;
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            if (i > 0) names.append(", ");
            names.append(permissions[i]);
            boolean ok = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (!ok) {
                granted = false;
                rationale |= shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        subject.onNext(new Permission(names.toString(), granted, rationale));
        subject.onComplete();
    }
}
