package com.weltafen.singa.buildnew.verify.user_info.view;

/**
 * 滚轮选择项：id + 显示文字
 */
public class VerifyPickModel {
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
