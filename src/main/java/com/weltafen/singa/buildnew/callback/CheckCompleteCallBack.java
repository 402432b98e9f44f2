/*
 * Callback for a check that either returns a result object or reports an integer error code.
 */
package com.weltafen.singa.buildnew.callback;

public interface CheckCompleteCallBack {
    void callback(Object obj);

    void failure(int errorCode);
}
