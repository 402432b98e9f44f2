/*
 * Callback interface with one method, onRequestPermission, that returns a boolean to whoever calls
 * it.
 */
package com.weltafen.singa.ocr_camera;

public interface PermissionCallback {
    boolean onRequestPermission();
}
