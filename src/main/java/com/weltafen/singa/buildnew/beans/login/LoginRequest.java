package com.weltafen.singa.buildnew.beans.login;

/**
 * Body of the email login (LoginModel.loginWithEmail); no caller fills it yet.
 */
public class LoginRequest {
}
