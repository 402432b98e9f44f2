package com.weltafen.singa.buildnew.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Base of flat responses: the result fields sit beside code and message.
 */
public class BaseBean {
    private int code;
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
