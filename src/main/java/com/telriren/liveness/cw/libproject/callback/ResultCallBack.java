package com.telriren.liveness.cw.libproject.callback;

/** Result callback kept by the config for the deprecated Builder setter. */
public interface ResultCallBack {
}
