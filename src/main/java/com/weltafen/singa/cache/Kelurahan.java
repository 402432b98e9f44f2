package com.weltafen.singa.cache;

/**
 * 村/区（kelurahan）列表项
 */
public class Kelurahan {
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
