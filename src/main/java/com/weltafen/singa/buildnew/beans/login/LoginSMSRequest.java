package com.weltafen.singa.buildnew.beans.login;

/**
 * Body of the phone login and password calls (LoginModel); no caller fills it yet.
 */
public class LoginSMSRequest {
}
