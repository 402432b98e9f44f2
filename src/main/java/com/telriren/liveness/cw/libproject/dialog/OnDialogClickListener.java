package com.telriren.liveness.cw.libproject.dialog;

import android.app.Dialog;

/** Told which button of a liveness dialog was clicked. */
public interface OnDialogClickListener {
    void onDialogClick(Dialog dialog, int id);
}
