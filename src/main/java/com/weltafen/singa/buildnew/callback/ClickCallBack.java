/*
 * Single-method listener called on a dialog button click, with no arguments.
 */
package com.weltafen.singa.buildnew.callback;

public interface ClickCallBack {
    void dialogBtnClick();
}
