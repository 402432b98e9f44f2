package com.telriren.liveness.cw.libproject.callback;

/** Front liveness callback kept by the config for the deprecated Builder setter. */
public interface FrontLiveCallback {
}
