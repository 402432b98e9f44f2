/*
 * Main-looper Handler with an empty handleMessage, so only the supplied Callback does any work.
 */
package com.telriren.liveness.cw.libproject;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainHandler extends Handler {

    public MainHandler(Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
