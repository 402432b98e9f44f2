/*
 * List item with no payload: data stays null and the flags keep their defaults.
 */
package com.weltafen.singa.buildnew.beans.adapter.verify_camera;

import com.weltafen.singa.buildnew.beans.BaseItemData;

public class VerifyContactAddDB extends BaseItemData {

    public VerifyContactAddDB() {

    }
}
