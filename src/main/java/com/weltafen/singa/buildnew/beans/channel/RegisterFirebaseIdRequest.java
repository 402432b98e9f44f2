package com.weltafen.singa.buildnew.beans.channel;

/**
 * Body of SplashModel.registerFirebaseId: the push token.
 */
public class RegisterFirebaseIdRequest {
    private String clientKey;

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }
}
