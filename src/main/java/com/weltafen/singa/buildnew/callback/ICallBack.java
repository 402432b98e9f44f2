/*
 * Generic one-argument callback that hands an untyped result object back to the caller.
 */
package com.weltafen.singa.buildnew.callback;

public interface ICallBack {
    void callback(Object obj);
}
