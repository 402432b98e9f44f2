/*
 * Reports a permission outcome through separate success and failure methods, each taking an
 * object.
 */
package com.weltafen.singa.buildnew.callback;

public interface PermissionCall {
    void succBack(Object obj);
    void failBack(Object obj);
}
