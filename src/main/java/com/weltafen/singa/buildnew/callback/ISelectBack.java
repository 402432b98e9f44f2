/*
 * Callback that hands back a chosen item and its position, both as untyped objects.
 */
package com.weltafen.singa.buildnew.callback;

public interface ISelectBack {
    void callback(Object obj, Object position);
}
